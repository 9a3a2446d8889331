/*
 * A gallery video as the videos call returns it, shown through VideoOrFavorite. Every field is
 * read-only once parsed.
 */
package sm.eleven.sensus.domain;

import com.google.gson.annotations.SerializedName;

import sm.eleven.sensus.domain.interfaces.VideoOrFavorite;

/**
 * A video of a showcase: uri "/videos/<id>", name, creation time and thumbnails.
 */
public class Video implements VideoOrFavorite {

    private String uri;
    private String name;
    /**
     * The JSON key is "created_time", not the field's name.
     */
    @SerializedName("created_time")
    private String createdTime;
    /**
     * Thumbnail metadata. getImageWithButton needs it to be present.
     */
    private VideoPicturesMeta pictures;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCreatedTime() {
        return createdTime;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String getImageWithButton() {
        // Leaves the choice of thumbnail link to the pictures metadata.
        return pictures.getImageWithButton();
    }
}
