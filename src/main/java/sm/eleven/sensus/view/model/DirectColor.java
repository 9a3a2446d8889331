package sm.eleven.sensus.view.model;

/**
 * One colour of a direct-mixer palette. The image name is a one-character prefix followed by the
 * colour's name.
 */
public class DirectColor {
    private final Integer id;
    private final String description;
    private final String image;

    public DirectColor(Integer id, String description, String image) {
        this.id = id;
        this.description = description;
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
