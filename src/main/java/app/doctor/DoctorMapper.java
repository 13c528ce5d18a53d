/*
 * Converts two different doctor models into one DoctorDto. mapGarvavo combines a GarvavoDoctor
 * with a clinic and a taxonomy passed in separately, and either of those may be missing. mapDoctor
 * reads everything from a single Doctor, including its nested taxonomy and clinic group. Both
 * methods return null for a null doctor. Each fills the clinic and taxonomy fields only when that
 * part is present, so callers must allow those DTO fields to stay unset.
 */
package app.doctor;

import app.dto.DoctorDto;

import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.garvavo.core.entity.Doctor;

public final class DoctorMapper {

    /**
     * Only tmDoctor is required; tmClinic and tmTaxonomy may each be null on their own. Unlike
     * mapDoctor, this path never sets id, shortName, favorite, active or online.
     */
    public DoctorDto mapGarvavo(GarvavoDoctor tmDoctor, GarvavoClinic tmClinic, GarvavoTaxonomy tmTaxonomy) {
        if (tmDoctor == null) {
            return null;
        }
        DoctorDto.DoctorDtoBuilder doctorDto = new DoctorDto.DoctorDtoBuilder()
                .garvavoId(tmDoctor.getGarvavoId())
                .name(tmDoctor.getName())
                .avatarLarge(tmDoctor.getAvatarLarge())
                .avatar(tmDoctor.getAvatar())
                .degree(tmDoctor.getDegree())
                .grade(tmDoctor.getGrade())
                .education(tmDoctor.getEducation())
                .experience(tmDoctor.getExperience())
                .description(tmDoctor.getDescription())
                .rating(tmDoctor.getRating())
                .skillsUpgrade(tmDoctor.getSkillsUpgrade());
        // With a null taxonomy, taxonomyCaption and taxonomyId are never set on the builder, while
        // the clinic fields below can still be filled.
        if (tmTaxonomy != null) {
            doctorDto.taxonomyCaption(tmTaxonomy.getCaption())
                    .taxonomyId(tmTaxonomy.getId());
        }
        if (tmClinic != null) {
            doctorDto.clinicName(tmClinic.getName())
                    .clinicLogoUrl(tmClinic.getLogoUrl())
                    .clinicId(tmClinic.getId());
        }
        return doctorDto.build();
    }

    /**
     * getTaxonomy is called three times and getClinicGroup four times, so each null check only
     * holds if the getter keeps returning the same object.
     */
    public DoctorDto mapDoctor(Doctor _doctor) {
        if (_doctor == null) {
            return null;
        }
        // id and garvavoId both come from getGarvavoId, so in a DTO built here the two fields are
        // equal.
        DoctorDto.DoctorDtoBuilder doctor = new DoctorDto.DoctorDtoBuilder()
                .id(_doctor.getGarvavoId())
                .garvavoId(_doctor.getGarvavoId())
                .name(_doctor.getFullName())
                .shortName(_doctor.getShortName())
                .avatarLarge(_doctor.getBigPhoto())
                .avatar(_doctor.getSmallPhoto())
                .degree(_doctor.getDegree())
                .grade(_doctor.getGrade())
                .education(_doctor.getEducation())
                .experience(_doctor.getExperience())
                .description(_doctor.getDescription())
                .rating(_doctor.getRating())
                .skillsUpgrade(_doctor.getSkillsUpgrade())
                .favorite(_doctor.isFavorite())
                .active(_doctor.isActive())
                .online(_doctor.isOnline());

        if (_doctor.getTaxonomy() != null) {
            doctor.taxonomyCaption(_doctor.getTaxonomy().getCaption())
                    .taxonomyId(_doctor.getTaxonomy().getId());
        }

        // The clinic group fills the same three clinic fields as GarvavoClinic does in mapGarvavo.
        if (_doctor.getClinicGroup() != null) {
            doctor.clinicName(_doctor.getClinicGroup().getName())
                    .clinicLogoUrl(_doctor.getClinicGroup().getLogoUrl())
                    .clinicId(_doctor.getClinicGroup().getId());
        }

        return doctor.build();

    }
}
