/*
 * Moves specialty data between SpecialtyInfo and the media-model MediaIdentity, then back into a
 * core GarvavoTaxonomy. map() stores the four specialty fields in differently named MediaIdentity
 * slots. toGarvavoTaxonomy reads those slots back in the same pairing.
 */
package ru.yandex.med.implementation.mappers.platform;

import app.model.media.MediaIdentity;
import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import session2.SpecialtyInfo;

public class SessionTaxonomyMapper extends Mapper<SpecialtyInfo, MediaIdentity> {

    public MediaIdentity map(final SpecialtyInfo specialty) {
        if (specialty == null) {
            return null;
        }
        // The pairing is id→name, caption→code, code→kind and image→region. Changing one side
        // without the other breaks the round trip.
        return new MediaIdentity.MediaIdentityBuilder()
                .setName(specialty.getId())
                .setCode(specialty.getCaption())
                .setKind(specialty.getCode())
                .setRegion(specialty.getImage())
                .build();
    }

    /**
     * Reverses that layout into the core GarvavoTaxonomy. The platform-only flag is not carried. A
     * null source throws NullPointerException.
     */
    public GarvavoTaxonomy toGarvavoTaxonomy(final MediaIdentity source) {
        final GarvavoTaxonomy result = new GarvavoTaxonomy();
        result.setId(source.getName());
        result.setCaption(source.getCode());
        result.setCode(source.getKind());
        result.setImage(source.getRegion());
        return result;
    }
}
