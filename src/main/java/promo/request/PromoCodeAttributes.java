package promo.request;

/**
 * Middle layer of the request; type is always "promo_code" because nothing reassigns it.
 */
public class PromoCodeAttributes {
    @v9.c_2("type")
    private String type = "promo_code";

    @v9.c_2("attributes")
    private PromoCodeValue attributes;

    public PromoCodeAttributes(PromoCodeValue attributes) {
        this.attributes = attributes;
    }
}
