package sm.eleven.sensus.domain;

/**
 * A video category (album) of the gallery.
 */
public class Showcase {

    private Long albumId;
    private String name;

    public Long getAlbumId() {
        return albumId;
    }

    public String getName() {
        return name;
    }
}
