package api.model;

/**
 * The type field has no getter; only attributes are exposed.
 */
public class DataItem {

    @v9.c_2("type")
    private String type;

    @v9.c_2("attributes")
    private PaymentNotice attributes;

    public PaymentNotice getAttributes() {
        return attributes;
    }
}
