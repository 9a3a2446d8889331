package sm.eleven.sensus.domain.table;

/**
 * A colour of the Bang palette of the direct colour mixer, a row of the Bang table.
 */
public class Bang {
    private Integer id;
    private String description;
    private String image;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
