package network.model;

import v9.c_2;

/**
 * All fields are strings, birthDate included; nothing here parses or checks their format.
 */
public class PersonalInfo {

	@c_2("birth_date")
	private String birthDate;

	@c_2("full_name")
	private String fullName;

	@c_2("gender")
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
