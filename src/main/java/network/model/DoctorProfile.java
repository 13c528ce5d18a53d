package network.model;

import v9.c_2;

public class DoctorProfile {

	/**
	 * The Java name differs from the "photo" key; keep the key when renaming the field.
	 */
	@c_2("photo")
	private String avatarUrl;

	@c_2("clinic_group_id")
	private String clinicGroupId;

	@c_2("degree")
	private String degree;

	@c_2("education")
	private String education;

	/**
	 * A primitive, so it reads 0 rather than null when never set.
	 */
	@c_2("experience")
	private int experience;

	@c_2("full_name")
	private String fullName;

	@c_2("grade")
	private String grade;

	@c_2("professional_skills")
	private String professionalSkills;

	/**
	 * Boxed and may be null; unboxing it without a check throws NullPointerException.
	 */
	@c_2("rate")
	private Double rate;

	@c_2("rating_description")
	private String ratingDescription;

	@c_2("short_name")
	private String shortName;

	@c_2("skills_upgrade")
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
