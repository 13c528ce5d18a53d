package doctors;

import garvavo.response.GarvavoResponse;

import com.google.gson.annotations.SerializedName;

public class DoctorRelationships2 {

    /**
     * Each relationship is held as a GarvavoResponse; taxonomy is exposed as
     * favoriteDoctorTaxonomy.
     */
    @SerializedName("taxonomy")
    private GarvavoResponse favoriteDoctorTaxonomy;

    @SerializedName("clinic_group")
    private GarvavoResponse clinicGroup;

    public GarvavoResponse getTaxonomy() {
        return favoriteDoctorTaxonomy;
    }
}
