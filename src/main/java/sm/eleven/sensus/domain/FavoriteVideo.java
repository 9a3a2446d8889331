/*
 * A saved video as sent to and read from the favorites calls. It implements VideoOrFavorite, so
 * saved entries and gallery videos can be shown by the same code. Before saveFavorite, a new
 * favourite is filled through its four setters. id has no setter, so only entries read back from
 * the server have the id that deleteFavorite needs.
 */
package sm.eleven.sensus.domain;

import sm.eleven.sensus.domain.interfaces.VideoOrFavorite;

/**
 * A video the user saved, with the thumbnail it had; the server gives it its id.
 */
public class FavoriteVideo implements VideoOrFavorite {

    private Long id;
    private String name;
    private String uri;
    private String createdTime;
    private String image;

    public Long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the stored image link as it is; Video instead derives its link from the thumbnail
     * metadata.
     */
    @Override
    public String getImageWithButton() {
        return image;
    }

    @Override
    public String toString() {
        // Lists every field, id included, so unsaved and saved entries can be told apart.
        return "FavoriteVideo{id=" + id + ", name='" + name + "', uri='" + uri + "', createdTime='" + createdTime + "', image='" + image + "'}";
    }
}
