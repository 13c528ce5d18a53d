/*
 * A plain mutable row holder with five string columns. Its getters and setters store and return
 * values unchanged.
 */
package app.model1;

/**
 * One row of the popular_data table, as the Room DAO writes and reads it.
 */
public class PopularData {
  /**
   * Each field is an object type, so any column can be null until set.
   */
  private String dataId;
  private String taxonomyId;
  private String popularInfoHeaderText;
  /**
   * The three text fields are held as given and not checked for empty or null values.
   */
  private String doctorHeaderText;
  private String footerText;

  public String getDataId() {
    return dataId;
  }

  public void setDataId(String dataId) {
    this.dataId = dataId;
  }

  public String getTaxonomyId() {
    return taxonomyId;
  }

  public void setTaxonomyId(String taxonomyId) {
    this.taxonomyId = taxonomyId;
  }

  public String getPopularInfoHeaderText() {
    return popularInfoHeaderText;
  }

  public void setPopularInfoHeaderText(String popularInfoHeaderText) {
    this.popularInfoHeaderText = popularInfoHeaderText;
  }

  public String getDoctorHeaderText() {
    return doctorHeaderText;
  }

  public void setDoctorHeaderText(String doctorHeaderText) {
    this.doctorHeaderText = doctorHeaderText;
  }

  public String getFooterText() {
    return footerText;
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
  }
}
