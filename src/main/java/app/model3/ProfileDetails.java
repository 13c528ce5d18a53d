/*
 * A plain mutable row holder. Each getter and setter stores or returns a value with no checks.
 * Strings and the boxed experience and rating can be null. The one primitive boolean starts false.
 */
package app.model3;

/**
 * One row of the garvavo_doctor table, as the Room DAO writes and reads it.
 */
public class ProfileDetails {
  private String id;
  /**
   * Holds another record's id as a plain string; nothing here checks that it points to an existing
   * row.
   */
  private String clinicId;
  private String avatar;
  private String largeAvatar;
  private String name;
  private String degree;
  private String grade;
  /**
   * A primitive that starts false. Its getter uses the "get" prefix rather than "is".
   */
  private boolean hasDetailedInformation;
  private String education;
  /**
   * A boxed Integer, so null means no value. Unboxing it into an int in calling code throws
   * NullPointerException.
   */
  private Integer experience;
  private String description;
  /**
   * A boxed Double with no range check. A null rating unboxed into a double throws
   * NullPointerException.
   */
  private Double rating;
  private String ratingDescription;
  private String skillsUpgrade;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getClinicId() {
    return clinicId;
  }

  public void setClinicId(String clinicId) {
    this.clinicId = clinicId;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public String getLargeAvatar() {
    return largeAvatar;
  }

  public void setLargeAvatar(String largeAvatar) {
    this.largeAvatar = largeAvatar;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDegree() {
    return degree;
  }

  public void setDegree(String degree) {
    this.degree = degree;
  }

  public String getGrade() {
    return grade;
  }

  public void setGrade(String grade) {
    this.grade = grade;
  }

  /**
   * Named with "get" although it returns a boolean; a tool that looks only for "is" accessors
   * would not match it.
   */
  public boolean getHasDetailedInformation() {
    return hasDetailedInformation;
  }

  public void setHasDetailedInformation(boolean hasDetailedInformation) {
    this.hasDetailedInformation = hasDetailedInformation;
  }

  public String getEducation() {
    return education;
  }

  public void setEducation(String education) {
    this.education = education;
  }

  public Integer getExperience() {
    return experience;
  }

  public void setExperience(Integer experience) {
    this.experience = experience;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Returns the stored Double, possibly null; callers must check before doing arithmetic with it.
   */
  public Double getRating() {
    return rating;
  }

  public void setRating(Double rating) {
    this.rating = rating;
  }

  public String getRatingDescription() {
    return ratingDescription;
  }

  public void setRatingDescription(String ratingDescription) {
    this.ratingDescription = ratingDescription;
  }

  public String getSkillsUpgrade() {
    return skillsUpgrade;
  }

  public void setSkillsUpgrade(String skillsUpgrade) {
    this.skillsUpgrade = skillsUpgrade;
  }
}
