package ru.yandex.med.implementation.mappers.platform;

import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import session2.SpecialtyInfo;

public class TaxonomyEntityMapper extends Mapper<SpecialtyInfo, GarvavoTaxonomy> {

    /**
     * Null input gives null; otherwise id, caption and image are copied into a new
     * GarvavoTaxonomy.
     */
    public GarvavoTaxonomy toTaxonomy(SpecialtyInfo specialty) {
        if (specialty == null) {
            return null;
        }
        GarvavoTaxonomy out = new GarvavoTaxonomy();
            out.setId(specialty.getId());
            out.setCaption(specialty.getCaption());
            out.setImage(specialty.getImage());
        return out;
    }
}
