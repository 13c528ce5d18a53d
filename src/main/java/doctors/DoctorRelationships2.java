package doctors;

import garvavo.response.GarvavoResponse;

import v9.c_2;

public class DoctorRelationships2 {

    /**
     * Each relationship is held as a GarvavoResponse; taxonomy is exposed as
     * favoriteDoctorTaxonomy.
     */
    @c_2("taxonomy")
    private GarvavoResponse favoriteDoctorTaxonomy;

    @c_2("clinic_group")
    private GarvavoResponse clinicGroup;

    public GarvavoResponse getFavoriteDoctorTaxonomy() {
        return favoriteDoctorTaxonomy;
    }
}
