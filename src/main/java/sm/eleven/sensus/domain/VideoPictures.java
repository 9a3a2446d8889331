package sm.eleven.sensus.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One size of a video thumbnail: its width and the link of the picture with a play button.
 */
public class VideoPictures implements Serializable {

    private int width;
    private int height;
    private String link;
    @SerializedName("link_with_play_button")
    private String linkWithPlayButton;

    public int getWidth() {
        return width;
    }

    public String getLinkWithPlayButton() {
        return linkWithPlayButton;
    }

    @Override
    public String toString() {
        return "VideoPictures{width=" + width + ", height=" + height + ", link='" + link + "', linkWithPlayButton='" + linkWithPlayButton + "'}";
    }
}
