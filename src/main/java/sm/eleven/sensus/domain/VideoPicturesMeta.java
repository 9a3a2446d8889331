/*
 * Describes a video's picture set: a uri, an active flag and a list of VideoPictures sizes, and it
 * implements Java Serializable. getImageWithButton scans the sizes for the entry 1280 wide and
 * returns its play-button link.
 */
package sm.eleven.sensus.domain;

import android.util.Log;

import java.io.Serializable;
import java.util.List;

public class VideoPicturesMeta implements Serializable {

    private String uri;
    private boolean active;
    private List<VideoPictures> sizes;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<VideoPictures> getSizes() {
        return sizes;
    }

    public void setSizes(List<VideoPictures> sizes) {
        this.sizes = sizes;
    }

    /**
     * Returns the play-button link of the first entry whose width is exactly 1280, or null if there
     * is none. A null sizes list throws NullPointerException.
     */
    public String getImageWithButton(){
        for (VideoPictures item: sizes) {
            // Logs each width it checks, so a call writes one debug line per entry up to and
            // including the match.
            Log.d("VIDEOWITH", "VIDEO WIDTH: "+item.getWidth());
            if(item.getWidth() == 1280){
                return item.getLinkWithPlayButton();
            }
        }
        return null;
    }

    /**
     * sizes is printed with the list's own toString, which calls toString on each VideoPictures
     * entry, or prints null when the list is unset.
     */
    @Override
    public String toString() {
        return "VideoPicturesMeta{" +
                "uri='" + uri + '\'' +
                ", active=" + active +
                ", sizes=" + sizes +
                '}';
    }
}
