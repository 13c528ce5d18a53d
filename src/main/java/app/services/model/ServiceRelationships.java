package app.services.model;

import app.api.model.SingleResourceDocument;
import app.api.model.TaxonomyRelationship;
import app.json.JsonField;

/**
 * Links from a resource to related resources. Each relation may be absent and then reads as null.
 * Taxonomy is stored but has no getter.
 */
public class ServiceRelationships {
    @JsonField("promo_code")
    private PromoCodeRelation promoCode;
    @JsonField("redirect_service")
    private SingleResourceDocument redirectService;
    @JsonField("redirect_taxonomy")
    private TaxonomyRelationship redirectTaxonomy;
    @JsonField("service")
    private ServiceRelation service;
    @JsonField("taxonomy")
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
