/*
 * An immutable doctor profile of eighteen fields filled through a fluent builder; the private
 * constructor copies each builder field into a final field, so build is the only way to create
 * one. Several getters are aliases: getFullName and getName return the same name, getPhoto and
 * getAvatar the same URL, and getGarvavoId and getGarvavoDoctorId the same id. Experience, rating
 * and age are boxed, so when unset they read as null rather than zero.
 */
package session2;

/**
 * The doctor of a consultation product as the platform describes them: getMedicalId is the id of
 * the doctor resource it was read from, getGarvavoId the doctor's consultation id. Built through
 * DoctorDetailsBuilder.
 */
public class DoctorDetails {

  private final String id;
  private final String fullName;
  private final String professionalSkills;
  private final String shortName;
  private final String clinicGroupId;
  /**
   * Boxed, so unboxing an unset value, as in int years = getExperience(), throws
   * NullPointerException.
   */
  private final Integer experience;
  private final String degree;
  private final String skillsUpgrade;
  private final String education;
  private final String grade;
  private final String avatarUrl;
  /**
   * Stored as rate but read through getRating; null when the builder never set it.
   */
  private final Double rate;
  private final String ratingDescription;
  private final String garvavoDoctorId;
  private final String personalInfo;
  private final String professionalInfo;
  private final Integer age;
  private final String videoUrl;

  /**
   * Copies every field one by one. A new field needs a builder field, a setter and a line here, or
   * it always reads as null.
   */
  private DoctorDetails(DoctorDetailsBuilder b) {
    id = b.id;
    fullName = b.fullName;
    professionalSkills = b.professionalSkills;
    shortName = b.shortName;
    clinicGroupId = b.clinicGroupId;
    experience = b.experience;
    degree = b.degree;
    skillsUpgrade = b.skillsUpgrade;
    education = b.education;
    grade = b.grade;
    avatarUrl = b.avatarUrl;
    rate = b.rate;
    ratingDescription = b.ratingDescription;
    garvavoDoctorId = b.garvavoDoctorId;
    personalInfo = b.personalInfo;
    professionalInfo = b.professionalInfo;
    age = b.age;
    videoUrl = b.videoUrl;
  }

  /**
   * Returns the same field as getGarvavoDoctorId.
   */
  public String getGarvavoId() {
    return garvavoDoctorId;
  }

  /**
   * Returns the id field, not garvavoDoctorId.
   */
  public String getMedicalId() {
    return id;
  }

  public String getFullName() {
    return fullName;
  }

  /**
   * Alias of getFullName.
   */
  public String getName() {
    return fullName;
  }

  public String getShortName() {
    return shortName;
  }

  public String getPhoto() {
    return avatarUrl;
  }

  /**
   * Alias of getPhoto; both return avatarUrl.
   */
  public String getAvatar() {
    return avatarUrl;
  }

  /**
   * The doctor's professional skills, which the lists show as the description.
   */
  public String getDescription() {
    return professionalSkills;
  }

  public String getClinicGroupId() {
    return clinicGroupId;
  }

  public Integer getExperience() {
    return experience;
  }

  public String getDegree() {
    return degree;
  }

  public String getSkillsUpgrade() {
    return skillsUpgrade;
  }

  public String getEducation() {
    return education;
  }

  public String getGrade() {
    return grade;
  }

  /**
   * May return null; callers that format or compare the rating must check for it first.
   */
  public Double getRating() {
    return rate;
  }

  public String getRatingDescription() {
    return ratingDescription;
  }

  public String getGarvavoDoctorId() {
    return garvavoDoctorId;
  }

  public String getPersonalInfo() {
    return personalInfo;
  }

  public String getProfessionalInfo() {
    return professionalInfo;
  }

  /**
   * Null when no age was set, the same as experience.
   */
  public Integer getAge() {
    return age;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  /**
   * A mutable builder with no checks. Setters may be called in any order and more than once, and
   * the last value wins.
   */
  public static final class DoctorDetailsBuilder {
    private String id;
    private String fullName;
    private String professionalSkills;
    private String shortName;
    private String clinicGroupId;
    private Integer experience;
    private String degree;
    private String skillsUpgrade;
    private String education;
    private String grade;
    private String avatarUrl;
    private Double rate;
    private String ratingDescription;
    private String garvavoDoctorId;
    private String personalInfo;
    private String professionalInfo;
    private Integer age;
    private String videoUrl;

    public DoctorDetailsBuilder id(String id) {
      this.id = id;
      return this;
    }

    public DoctorDetailsBuilder fullName(String fullName) {
      this.fullName = fullName;
      return this;
    }

    public DoctorDetailsBuilder professionalSkills(String professionalSkills) {
      this.professionalSkills = professionalSkills;
      return this;
    }

    public DoctorDetailsBuilder shortName(String shortName) {
      this.shortName = shortName;
      return this;
    }

    public DoctorDetailsBuilder clinicGroupId(String clinicGroupId) {
      this.clinicGroupId = clinicGroupId;
      return this;
    }

    public DoctorDetailsBuilder experience(Integer experience) {
      this.experience = experience;
      return this;
    }

    public DoctorDetailsBuilder degree(String degree) {
      this.degree = degree;
      return this;
    }

    public DoctorDetailsBuilder skillsUpgrade(String skillsUpgrade) {
      this.skillsUpgrade = skillsUpgrade;
      return this;
    }

    public DoctorDetailsBuilder education(String education) {
      this.education = education;
      return this;
    }

    public DoctorDetailsBuilder grade(String grade) {
      this.grade = grade;
      return this;
    }

    public DoctorDetailsBuilder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }

    public DoctorDetailsBuilder rate(Double rate) {
      this.rate = rate;
      return this;
    }

    public DoctorDetailsBuilder ratingDescription(String ratingDescription) {
      this.ratingDescription = ratingDescription;
      return this;
    }

    public DoctorDetailsBuilder garvavoDoctorId(String garvavoDoctorId) {
      this.garvavoDoctorId = garvavoDoctorId;
      return this;
    }

    public DoctorDetailsBuilder personalInfo(String personalInfo) {
      this.personalInfo = personalInfo;
      return this;
    }

    public DoctorDetailsBuilder professionalInfo(String professionalInfo) {
      this.professionalInfo = professionalInfo;
      return this;
    }

    public DoctorDetailsBuilder age(Integer age) {
      this.age = age;
      return this;
    }

    public DoctorDetailsBuilder videoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }

    /**
     * Checks no required field, so a profile with a null id or name builds without error; each
     * call returns a new instance.
     */
    public DoctorDetails build() {
      return new DoctorDetails(this);
    }
  }
}
