package api.model;

/**
 * Notice holding a reasons list and a warning resource; no setter assigns either field.
 */
public class PaymentNotice {

    @v9.c_2("reasons")
    private ItemsResponse reasons;

    @v9.c_2("warning")
    private ResourceResponse warning;

    public ItemsResponse getReasons() {
        return reasons;
    }

    public ResourceResponse getWarning() {
        return warning;
    }
}
