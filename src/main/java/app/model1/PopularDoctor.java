/*
 * A plain mutable row holder. Its getters and setters store and return each value unchanged.
 * Strings start null and numbers start at zero.
 */
package app.model1;

/**
 * One row of the popular_doctor table, as the Room DAO writes and reads it.
 */
public class PopularDoctor {
  /**
   * A primitive long, so it reads 0 until set and can never be null.
   */
  private long id;
  private String dataId;
  private String name;
  private String photo;
  private String degree;
  /**
   * Starts at 0, so an unset value and a stored zero look the same.
   */
  private int experience;
  /**
   * A float with no range check here; any value, including negative ones, is stored as given.
   */
  private float rate;
  private String clinic;
  private String grade;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getDataId() {
    return dataId;
  }

  public void setDataId(String dataId) {
    this.dataId = dataId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPhoto() {
    return photo;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public String getDegree() {
    return degree;
  }

  public void setDegree(String degree) {
    this.degree = degree;
  }

  public int getExperience() {
    return experience;
  }

  public void setExperience(int experience) {
    this.experience = experience;
  }

  public float getRate() {
    return rate;
  }

  public void setRate(float rate) {
    this.rate = rate;
  }

  public String getClinic() {
    return clinic;
  }

  public void setClinic(String clinic) {
    this.clinic = clinic;
  }

  public String getGrade() {
    return grade;
  }

  public void setGrade(String grade) {
    this.grade = grade;
  }
}
