package network.model;

import v9.c_2;

/**
 * No field is assigned here; every getter may return null, logoUrl included, so callers must
 * check.
 */
public class OrganizationInfo {

	@c_2("legal_address")
	private String legalAddress;

	@c_2("legal_name")
	private String legalName;

	@c_2("logo_url")
	private String logoUrl;

	@c_2("name")
	private String name;

	public String getLegalAddress() {
		return legalAddress;
	}

	public String getLegalName() {
		return legalName;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getName() {
		return name;
	}
}
