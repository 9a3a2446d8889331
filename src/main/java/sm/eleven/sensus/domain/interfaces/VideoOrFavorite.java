package sm.eleven.sensus.domain.interfaces;

/**
 * A video as the gallery and the video dialog show it: a server video or a saved favourite.
 */
public interface VideoOrFavorite {

    String getName();

    String getCreatedTime();

    String getUri();

    String getImageWithButton();
}
