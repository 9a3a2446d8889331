package sm.eleven.sensus.view.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Looks addresses up with Android's Geocoder on the io scheduler and delivers them on the main
 * thread. An empty text completes with nothing.
 */
public class AsyncGeocoder {

    private static final int MAX_RESULTS = 5;

    private final Geocoder geocoder;

    public AsyncGeocoder(Context context, Locale locale) {
        geocoder = new Geocoder(context, locale);
    }

    public Observable<List<Address>> geoCode(String text) {
        if (text.isEmpty()) {
            return Observable.empty();
        }
        return Observable.fromCallable(() -> geocoder.getFromLocationName(text, MAX_RESULTS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
