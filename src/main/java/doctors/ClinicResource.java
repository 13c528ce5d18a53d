package doctors;

import v9.c_2;

public class ClinicResource {

    /**
     * The id key is held as clinicId and read through getClinicId.
     */
    @c_2("id")
    private String clinicId;

    @c_2("attributes")
    private ClinicAttributes attributes;

    public ClinicAttributes getAttributes() {
        return attributes;
    }

    public String getClinicId() {
        return clinicId;
    }
}
