/*
 * Holds a doctor's profile as Gson reads it from JSON, with one getter per field and no setters.
 * The reference-typed fields read as null when their key is missing, and the one primitive field
 * falls back to its default instead.
 */
package network.model;

import com.google.gson.annotations.SerializedName;

public class DoctorProfile {

	/**
	 * The JSON key is "photo", while the field and its getter use the avatar name.
	 */
	@SerializedName("photo")
	private String avatarUrl;

	@SerializedName("clinic_group_id")
	private String clinicGroupId;

	@SerializedName("degree")
	private String degree;

	@SerializedName("education")
	private String education;

	/**
	 * Because this is a primitive int, a missing key gives 0 rather than null, so it cannot tell
	 * "no data" from zero years.
	 */
	@SerializedName("experience")
	private int experience;

	@SerializedName("full_name")
	private String fullName;

	@SerializedName("grade")
	private String grade;

	@SerializedName("professional_skills")
	private String professionalSkills;

	/**
	 * Boxed, so it stays null when the key is absent; unboxing it without a check would throw.
	 */
	@SerializedName("rate")
	private Double rate;

	@SerializedName("rating_description")
	private String ratingDescription;

	@SerializedName("short_name")
	private String shortName;

	@SerializedName("skills_upgrade")
	private String skillsUpgrade;

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getClinicGroupId() {
		return clinicGroupId;
	}

	public String getDegree() {
		return degree;
	}

	public String getEducation() {
		return education;
	}

	public int getExperience() {
		return experience;
	}

	public String getFullName() {
		return fullName;
	}

	public String getGrade() {
		return grade;
	}

	public String getProfessionalSkills() {
		return professionalSkills;
	}

	public Double getRate() {
		return rate;
	}

	public String getRatingDescription() {
		return ratingDescription;
	}

	public String getShortName() {
		return shortName;
	}

	public String getSkillsUpgrade() {
		return skillsUpgrade;
	}
}
