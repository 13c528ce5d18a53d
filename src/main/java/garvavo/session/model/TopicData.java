package garvavo.session.model;

public class TopicData {

    /**
     * Fixed to "topic", so setId is the only way to vary a TopicData.
     */
    @v9.c_2("type")
    private final String type = "topic";
    @v9.c_2("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
