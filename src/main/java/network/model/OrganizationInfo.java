/*
 * Holds an organization's display name, legal name, legal address and logo URL as read by Gson
 * from JSON. Each getter returns null when its key is missing.
 */
package network.model;

import com.google.gson.annotations.SerializedName;

public class OrganizationInfo {

	@SerializedName("legal_address")
	private String legalAddress;

	@SerializedName("legal_name")
	private String legalName;

	@SerializedName("logo_url")
	private String logoUrl;

	@SerializedName("name")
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
