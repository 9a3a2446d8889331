package sm.eleven.sensus.api;

/**
 * A community photo: where to get the image (an absolute URL, for getFile or an image loader),
 * its author and description, the votes it got and the author's own rating.
 */
public class CommunityImage {

    private Long id;
    private String url;
    private String description;
    private String username;
    private String date;
    private int votes;
    private Float likeIt;

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getUsername() {
        return username;
    }

    public String getDate() {
        return date;
    }

    public int getVotes() {
        return votes;
    }

    public Float getLikeIt() {
        return likeIt;
    }
}
