/*
 * Chat message carrying a doctor's profile and clinic details as a Serializable value. Setters
 * fill the fifteen private fields, and photo serves as the base string from which getSmallPhoto
 * and getBigPhoto derive sized variants. equals and hashCode cover superclass state plus all
 * fifteen fields, so two messages match only when every field, nulls included, agrees.
 */
package ru.yandex.garvavo.core.entity.messages;

import java.io.Serializable;

import message.ChatMessage;

public class DoctorInfoMessage extends ChatMessage implements Serializable {
  /**
   * Fixed so that serialized forms stay readable; changing it makes previously serialized
   * instances fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 4234567898765432342L;

  private String name;
  private String description;
  private String photo;
  private String grade;
  private String chatUserId;
  private String doctorId;
  private String degree;
  private String education;
  /**
   * Experience and rating are boxed, so a missing value stays null instead of collapsing to 0.
   */
  private Integer experience;
  private String taxonomy;
  private String skillsUpgrade;
  private Double rating;
  private String clinicName;
  private String clinicLogoUrl;
  private String clinicId;

  /**
   * Appends the literal suffix straight onto photo with no separator; for example, photo "abc/"
   * yields "abc/square_400", and getSmallPhoto does the same with "square_200".
   */
  public String getBigPhoto() {
    return photo + "square_400";
  }

  public String getChatUserId() {
    return chatUserId;
  }

  public String getClinicId() {
    return clinicId;
  }

  public String getClinicLogoUrl() {
    return clinicLogoUrl;
  }

  public String getClinicName() {
    return clinicName;
  }

  public String getDegree() {
    return degree;
  }

  public String getDescription() {
    return description;
  }

  public String getDoctorId() {
    return doctorId;
  }

  public String getEducation() {
    return education;
  }

  public Integer getExperience() {
    return experience;
  }

  public String getGrade() {
    return grade;
  }

  public String getName() {
    return name;
  }

  public Double getRating() {
    return rating;
  }

  public String getSkillsUpgrade() {
    return skillsUpgrade;
  }

  public String getSmallPhoto() {
    return photo + "square_200";
  }

  public String getTaxonomy() {
    return taxonomy;
  }

  public void setChatUserId(String chatUserId) {
    this.chatUserId = chatUserId;
  }

  public void setClinicId(String clinicId) {
    this.clinicId = clinicId;
  }

  public void setClinicLogoUrl(String clinicLogoUrl) {
    this.clinicLogoUrl = clinicLogoUrl;
  }

  public void setClinicName(String clinicName) {
    this.clinicName = clinicName;
  }

  public void setDegree(String degree) {
    this.degree = degree;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDoctorId(String doctorId) {
    this.doctorId = doctorId;
  }

  public void setEducation(String education) {
    this.education = education;
  }

  public void setExperience(Integer experience) {
    this.experience = experience;
  }

  public void setGrade(String grade) {
    this.grade = grade;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Sets the base string that both photo getters build on; no sized variant is stored.
   */
  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public void setRating(Double rating) {
    this.rating = rating;
  }

  public void setSkillsUpgrade(String skillsUpgrade) {
    this.skillsUpgrade = skillsUpgrade;
  }

  public void setTaxonomy(String taxonomy) {
    this.taxonomy = taxonomy;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuits to true. The exact getClass comparison means a subclass instance
    // never equals a DoctorInfoMessage, and super.equals folds in ChatMessage's own equality.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    DoctorInfoMessage that = (DoctorInfoMessage) o;

    // Each field uses the same null-safe test: two nulls match, one null against a value does not,
    // and otherwise the field type's equals decides.
    if (doctorId != null ? !doctorId.equals(that.doctorId) : that.doctorId != null) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (description != null ? !description.equals(that.description) : that.description != null)
      return false;
    if (photo != null ? !photo.equals(that.photo) : that.photo != null) return false;
    if (grade != null ? !grade.equals(that.grade) : that.grade != null) return false;
    if (chatUserId != null ? !chatUserId.equals(that.chatUserId) : that.chatUserId != null)
      return false;
    if (degree != null ? !degree.equals(that.degree) : that.degree != null) return false;
    if (education != null ? !education.equals(that.education) : that.education != null)
      return false;
    if (experience != null ? !experience.equals(that.experience) : that.experience != null)
      return false;
    if (taxonomy != null ? !taxonomy.equals(that.taxonomy) : that.taxonomy != null) return false;
    if (skillsUpgrade != null ? !skillsUpgrade.equals(that.skillsUpgrade)
        : that.skillsUpgrade != null) return false;
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
    if (rating != null ? !rating.equals(that.rating) : that.rating != null) return false;
    if (clinicName != null ? !clinicName.equals(that.clinicName) : that.clinicName != null)
      return false;
    if (clinicLogoUrl != null ? !clinicLogoUrl.equals(that.clinicLogoUrl)
        : that.clinicLogoUrl != null) return false;
    return clinicId != null ? clinicId.equals(that.clinicId) : that.clinicId == null;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in the same fifteen fields as equals, with
    // multiplier 31 and null counting as 0. For example, with super hash h and only doctorId set,
    // the result is h*31^15 + doctorId.hashCode()*31^14, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (doctorId != null ? doctorId.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (photo != null ? photo.hashCode() : 0);
    result = 31 * result + (grade != null ? grade.hashCode() : 0);
    result = 31 * result + (chatUserId != null ? chatUserId.hashCode() : 0);
    result = 31 * result + (degree != null ? degree.hashCode() : 0);
    result = 31 * result + (education != null ? education.hashCode() : 0);
    result = 31 * result + (experience != null ? experience.hashCode() : 0);
    result = 31 * result + (taxonomy != null ? taxonomy.hashCode() : 0);
    result = 31 * result + (skillsUpgrade != null ? skillsUpgrade.hashCode() : 0);
    result = 31 * result + (rating != null ? rating.hashCode() : 0);
    result = 31 * result + (clinicName != null ? clinicName.hashCode() : 0);
    result = 31 * result + (clinicLogoUrl != null ? clinicLogoUrl.hashCode() : 0);
    result = 31 * result + (clinicId != null ? clinicId.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    // Prints only name, description, photo, grade, chatUserId, degree, education and experience;
    // the ids, taxonomy, skills, rating and clinic fields do not appear.
    return "DoctorInfoMessage{"
        + "name='"
        + name
        + '\''
        + ", description='"
        + description
        + '\''
        + ", photo='"
        + photo
        + '\''
        + ", grade='"
        + grade
        + '\''
        + ", chatUserId='"
        + chatUserId
        + '\''
        + ", degree='"
        + degree
        + '\''
        + ", education='"
        + education
        + '\''
        + ", experience='"
        + experience
        + '\''
        + '}';
  }
}
