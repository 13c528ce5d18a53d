package promo.request;

/**
 * Outermost layer of the promo code request; holds a single PromoCodeAttributes.
 */
public class PromoCodeRequest {
    @v9.c_2("data")
    private PromoCodeAttributes data;

    public PromoCodeRequest(PromoCodeAttributes data) {
        this.data = data;
    }
}
