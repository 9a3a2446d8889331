package sm.eleven.sensus.domain.interfaces;

import java.io.Serializable;

/**
 * A video as the gallery and the video dialog show it: a server video or a saved favourite.
 * Serializable, so the video dialog keeps it in its arguments.
 */
public interface VideoOrFavorite extends Serializable {

    String getName();

    String getCreatedTime();

    String getUri();

    String getImageWithButton();
}
