/*
 * A mutable holder with a getter and setter per field and no checks. quantity and weight are
 * primitives that start at 0 and 0.0f, so an unset count or rating looks the same as a real zero.
 * The five string fields start null.
 */
package app.garvavo.items;

/**
 * A reviewed doctor on a popular-data card: review count, rating, name, texts and avatar address.
 */
public class GarvavoMetric {

    private int quantity;
    private String description;
    private String unit;
    private String code;
    private String label;
    /**
     * A float, so an exact comparison with a decimal literal such as 4.7 may fail because of
     * rounding.
     */
    private float weight;
    private String comment;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
