package doctors;

import v9.c_2;

public class ClinicAttributes {

    @c_2("legal_address")
    private String legalAddress;

    @c_2("legal_name")
    private String legalName;

    @c_2("logo_url")
    private String logoUrl;

    @c_2("name")
    private String name;

    /**
     * Getter names mirror the snake_case c_2 names, not the camelCase fields they return.
     */
    public String getLegal_address() {
        return legalAddress;
    }

    public String getLegal_name() {
        return legalName;
    }

    public String getLogo_url() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }
}
