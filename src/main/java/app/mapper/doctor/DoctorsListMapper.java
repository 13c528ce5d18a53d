/*
 * Converts a favourite-doctors response into Doctor objects. Each resource's attributes are copied
 * field by field, and taxonomy and clinic details are attached from the resource.
 */
package app.mapper.doctor;

import doctors.DoctorAttributes2;
import doctors.DoctorResource;
import doctors.FavoriteDoctorsResponse;
import java.util.ArrayList;
import java.util.List;
import mapping.Mapper;
import ru.yandex.garvavo.core.entity.ClinicGroup;
import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class DoctorsListMapper implements Mapper<FavoriteDoctorsResponse, List<Doctor>> {

    @Override
    public List<Doctor> map(FavoriteDoctorsResponse responseDoctors) {
        // One Doctor per resource, in response order. An empty response gives an empty list that
        // can still be modified.
        List<Doctor> doctors = new ArrayList<>();
        for(DoctorResource doctor : responseDoctors.getFavoriteDoctors()){
            doctors.add(mapDoctor(doctor));
        }
        return doctors;
    }

    public final Doctor mapDoctor(DoctorResource doctorResource) {
        // Attributes must be non-null, since every field below is read from them.
        DoctorAttributes2 attributes = doctorResource.getAttributes();

        Doctor doctor = new Doctor();
        doctor.setGarvavoId(doctorResource.getId());
        doctor.setFullName(attributes.getFullName());
        doctor.setShortName(attributes.getShortName());
        doctor.setPhoto(attributes.getAvatarUrl());
        doctor.setDegree(attributes.getDegree());
        // A null experience becomes 0. Every other attribute is copied as it is, nulls included.
        doctor.setExperience(attributes.getExperience() == null ? 0 : attributes.getExperience());
        doctor.setGrade(attributes.getGrade());
        doctor.setDescription(attributes.getProfessionalSkills());
        doctor.setEducation(attributes.getEducation());
        doctor.setRating(attributes.getRate());
        doctor.setFavorite(attributes.isFavorite());
        doctor.setActive(attributes.isActive());
        doctor.setOnline(attributes.isOnline());
        applyTaxonomy(doctorResource, doctor);
        applyClinicGroup(doctorResource, doctor);

        return doctor;
    }

    /**
     * Taxonomy is set only when the relationship, its taxonomy and the taxonomy data are all
     * present. Otherwise the doctor keeps whatever taxonomy it had. The id comes from the
     * relationship data, while the caption comes from the attributes.
     */
    public final void applyTaxonomy(DoctorResource doctorResource, Doctor doctor) {
        if (doctorResource.getRelationships() != null
                && doctorResource.getRelationships().getTaxonomy() != null
                && doctorResource.getRelationships().getTaxonomy().getData() != null) {

            String taxonomyId = doctorResource.getRelationships().getTaxonomy().getData().getId();
            GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
            taxonomy.setId(taxonomyId);
            taxonomy.setCaption(doctorResource.getAttributes().getTaxonomyCaption());
            doctor.setTaxonomy(taxonomy);
        }
    }

    /**
     * A clinic group is always attached, even when its id, logo and name are all null.
     */
    public final void applyClinicGroup(DoctorResource doctorResource, Doctor doctor) {
        ClinicGroup clinicGroup = new ClinicGroup.Builder()
                .id(doctorResource.getAttributes().getClinicId())
                .logo(doctorResource.getAttributes().getClinicLogo())
                .name(doctorResource.getAttributes().getClinicName())
                .build();
        doctor.setClinicGroup(clinicGroup);
    }
}
