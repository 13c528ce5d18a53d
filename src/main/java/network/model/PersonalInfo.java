/*
 * Holds a person's basic details read by Gson from JSON, and each getter returns null when its key
 * is missing.
 */
package network.model;

import com.google.gson.annotations.SerializedName;

public class PersonalInfo {

	/**
	 * Kept as the raw JSON string; nothing here parses it into a date.
	 */
	@SerializedName("birth_date")
	private String birthDate;

	@SerializedName("full_name")
	private String fullName;

	@SerializedName("gender")
	private String gender;

	public String getBirthDate() {
		return birthDate;
	}

	public String getFullName() {
		return fullName;
	}

	public String getGender() {
		return gender;
	}
}
