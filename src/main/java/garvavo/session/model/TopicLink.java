package garvavo.session.model;

/**
 * Wraps one TopicData tagged "data". It is null until setData is called.
 */
public class TopicLink {

    @v9.c_2("data")
    private TopicData data;

    public void setData(TopicData data) {
        this.data = data;
    }
}
