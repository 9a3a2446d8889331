package sm.eleven.sensus.view.holder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import sm.eleven.sensus.api.UpdateRequest;
import sm.eleven.sensus.domain.FavoriteVideo;

/**
 * Process-wide holder of what the screens share about the signed-in user: the profile (its user
 * type decides the reseller's cost button) and the favourite videos.
 */
public class AccountHolder {

    private static AccountHolder sInstance;

    private LiveData<List<FavoriteVideo>> favoriteVideos;
    private MutableLiveData<UpdateRequest> profile = new MutableLiveData<>();

    public static synchronized AccountHolder getInstance() {
        if (sInstance == null) sInstance = new AccountHolder();
        return sInstance;
    }

    public LiveData<List<FavoriteVideo>> getFavoriteVideos() {
        return favoriteVideos;
    }

    public void setFavoriteVideos(LiveData<List<FavoriteVideo>> favoriteVideos) {
        this.favoriteVideos = favoriteVideos;
    }

    public LiveData<UpdateRequest> getProfile() {
        return profile;
    }

    public void setProfile(UpdateRequest profile) {
        this.profile.setValue(profile);
    }

    /**
     * After a logout: observers of the old profile keep its last value, new ones wait for the next
     * user's profile.
     */
    public void clear() {
        favoriteVideos = null;
        profile = new MutableLiveData<>();
    }
}
