/*
 * Converts a SpecialtyInfo into a new GarvavoTaxonomy, copying id, caption, code, image and the
 * platform-only flag under the same names. A null input gives null.
 */
package ru.yandex.med.implementation.mappers.platform;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.mappers.Mapper;
import session2.SpecialtyInfo;

public class GarvavoTaxonomyMapper extends Mapper<SpecialtyInfo, GarvavoTaxonomy> {
    public GarvavoTaxonomy map(final SpecialtyInfo specialty) {
        if (specialty == null) {
            return null;
        }
        final GarvavoTaxonomy result = new GarvavoTaxonomy();
        result.setId(specialty.getId());
        result.setCaption(specialty.getCaption());
        result.setCode(specialty.getCode());
        result.setImage(specialty.getImage());
        // This path keeps the platform-only flag, unlike SessionTaxonomyMapper.toGarvavoTaxonomy.
        result.setPlatformOnly(specialty.isPlatformOnly());
        return result;
    }
}
