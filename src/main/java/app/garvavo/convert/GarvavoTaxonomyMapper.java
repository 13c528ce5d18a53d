/*
 * Copies every field of a taxonomy row (MedicalReportDetails) into a new GarvavoTaxonomy and back,
 * one setter per field. The two methods mirror each other, so a value survives a round trip only
 * if both methods copy it. The order is the one field whose name differs: taxonomyOrder on the
 * row, order on the taxonomy. Only toTaxonomy accepts null.
 */
package app.garvavo.convert;

import app.model3.MedicalReportDetails;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class GarvavoTaxonomyMapper {

    /**
     * A missing row (null, as a lookup by code gives for an unknown code) maps to null.
     */
    public GarvavoTaxonomy toTaxonomy(MedicalReportDetails taxonomyData) {
        if (taxonomyData == null) {
            return null;
        }
        // A new taxonomy is built on every call, so two calls with the same row give two separate
        // objects.
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId(taxonomyData.getId());
        taxonomy.setParentId(taxonomyData.getParentId());
        taxonomy.setCaption(taxonomyData.getCaption());
        taxonomy.setDescription(taxonomyData.getDescription());
        taxonomy.setIcon(taxonomyData.getIcon());
        taxonomy.setCode(taxonomyData.getCode());
        taxonomy.setPrice(taxonomyData.getPrice());
        taxonomy.setPriceDescription(taxonomyData.getPriceDescription());
        taxonomy.setImage(taxonomyData.getImage());
        taxonomy.setBigImage(taxonomyData.getBigImage());
        // The only renamed pair. A field added to either class must be copied in both methods, or
        // it is lost on a round trip.
        taxonomy.setOrder(taxonomyData.getTaxonomyOrder());
        taxonomy.setPopular(taxonomyData.isPopular());
        taxonomy.setActive(taxonomyData.isActive());
        taxonomy.setVisible(taxonomyData.isVisible());
        taxonomy.setPlatformOnly(taxonomyData.isPlatformOnly());
        return taxonomy;
    }

    /**
     * Unlike toTaxonomy there is no null check here: a null taxonomy throws NullPointerException
     * at the first getter.
     */
    public MedicalReportDetails toEntity(GarvavoTaxonomy taxonomy) {
        MedicalReportDetails taxonomyData = new MedicalReportDetails();
        taxonomyData.setId(taxonomy.getId());
        taxonomyData.setParentId(taxonomy.getParentId());
        taxonomyData.setCaption(taxonomy.getCaption());
        taxonomyData.setDescription(taxonomy.getDescription());
        taxonomyData.setIcon(taxonomy.getIcon());
        taxonomyData.setCode(taxonomy.getCode());
        taxonomyData.setPrice(taxonomy.getPrice());
        taxonomyData.setPriceDescription(taxonomy.getPriceDescription());
        taxonomyData.setImage(taxonomy.getImage());
        taxonomyData.setBigImage(taxonomy.getBigImage());
        taxonomyData.setTaxonomyOrder(taxonomy.getOrder());
        taxonomyData.setPopular(taxonomy.isPopular());
        taxonomyData.setActive(taxonomy.isActive());
        taxonomyData.setVisible(taxonomy.isVisible());
        taxonomyData.setPlatformOnly(taxonomy.isPlatformOnly());
        return taxonomyData;
    }
}
