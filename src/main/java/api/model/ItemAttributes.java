package api.model;

/**
 * order is a boxed Integer, so unboxing it fails while it is unset.
 */
public class ItemAttributes {

    @v9.c_2("title")
    private String title;

    @v9.c_2("order")
    private Integer order;

    public Integer getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }
}
