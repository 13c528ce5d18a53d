package app.cancelation.model;

import json.JsonField;

public final class ReasonAttributes {
    @JsonField("title")
    private String title;

    /**
     * Boxed, so it may be null. Unboxing it for sorting throws NullPointerException.
     */
    @JsonField("order")
    private Integer order;

    public Integer getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }
}
