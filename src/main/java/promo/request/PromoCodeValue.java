package promo.request;

/**
 * Innermost layer that carries the promo code string, stored exactly as given.
 */
public class PromoCodeValue {
    @v9.c_2("value")
    private String value;

    public PromoCodeValue(String value) {
        this.value = value;
    }
}
