/*
 * Relationship links of a resource: promo code, service, taxonomy, and redirect targets pointing
 * to another service or taxonomy. The redirect fields use SingleResourceDocument and
 * TaxonomyRelationship from the api model package, while the others use local wrappers; taxonomy
 * has no getter. Each getter returns null when the JSON omits that relationship.
 */
package app.services.model;

import app.api.model.SingleResourceDocument;
import app.api.model.TaxonomyRelationship;
import com.google.gson.annotations.SerializedName;

public class ServiceRelationships {
    @SerializedName("promo_code")
    private PromoCodeRelation promoCode;
    @SerializedName("redirect_service")
    private SingleResourceDocument redirectService;
    @SerializedName("redirect_taxonomy")
    private TaxonomyRelationship redirectTaxonomy;
    @SerializedName("service")
    private ServiceRelation service;
    @SerializedName("taxonomy")
    private TaxonomyRelation taxonomy;

    public PromoCodeRelation getPromoCode() {
        return promoCode;
    }

    public SingleResourceDocument getRedirectService() {
        return redirectService;
    }

    public TaxonomyRelationship getRedirectTaxonomy() {
        return redirectTaxonomy;
    }

    public ServiceRelation getService() {
        return service;
    }
}
