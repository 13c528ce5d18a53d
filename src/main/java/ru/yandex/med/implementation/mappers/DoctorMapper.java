/*
 * Copies a core Doctor into a new GarvavoDoctor field by field. The doctor's single taxonomy goes
 * through the injected GarvavoMapper, and the outcome is stored as a list of zero or one element.
 */
package ru.yandex.med.implementation.mappers;

import java.util.Collections;

import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.Doctor;

public final class DoctorMapper {

    public final GarvavoMapper taxonomyMapper;

    public DoctorMapper(GarvavoMapper taxonomyMapper) {
        this.taxonomyMapper = taxonomyMapper;
    }

    /**
     * Returns null for a null doctor rather than throwing. Every mapped result is marked as having
     * detailed information, whatever the source holds.
     */
    public GarvavoDoctor toGarvavoDoctor(Doctor doctor) {
        if (doctor == null) {
            return null;
        }
        GarvavoDoctor result = new GarvavoDoctor();
        result.setGarvavoId(doctor.getGarvavoId());
        result.setName(doctor.getFullName());
        result.setAvatarLarge(doctor.getBigPhoto());
        result.setAvatar(doctor.getSmallPhoto());
        result.setDegree(doctor.getDegree());
        result.setGrade(doctor.getGrade());
        result.setHasDetailedInformation(true);
        result.setEducation(doctor.getEducation());
        result.setExperience(doctor.getExperience());
        result.setDescription(doctor.getDescription());
        result.setRating(doctor.getRating());
        result.setRatingDescription(doctor.getRatingDescription());
        result.setSkillsUpgrade(doctor.getSkillsUpgrade());
        // The entity doctor holds a list of taxonomies; the core doctor carries one.
        GarvavoTaxonomy taxonomy = taxonomyMapper.mapTaxonomyFromCore(doctor.getTaxonomy());
        // A null from the taxonomy mapper becomes an empty list, never a list holding null;
        // otherwise the list has exactly one entry, and both kinds of list are immutable.
        result.setTaxonomies(taxonomy != null ? Collections.singletonList(taxonomy) : Collections.<GarvavoTaxonomy>emptyList());

        return result;
    }
}
