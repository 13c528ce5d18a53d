/*
 * A plain mutable row holder with seven string columns and one int column. Getters and setters
 * pass values through unchanged. Strings start null; floor starts at 0.
 */
package app.model3;

/**
 * One row of the garvavo_subject table, as the Room DAO writes and reads it.
 */
public class AddressDetails {
  /**
   * The strings can be null until set, and none is trimmed or checked.
   */
  private String recordNote;
  private String city;
  private String state;
  private String zip;
  private String country;
  private String street;
  private String landmark;
  /**
   * A primitive int, so a row with no floor set and a row with floor 0 look the same. Negative
   * values are accepted.
   */
  private int floor;

  public String getRecordNote() {
    return recordNote;
  }

  public void setRecordNote(String recordNote) {
    this.recordNote = recordNote;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getZip() {
    return zip;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public String getLandmark() {
    return landmark;
  }

  public void setLandmark(String landmark) {
    this.landmark = landmark;
  }

  public int getFloor() {
    return floor;
  }

  public void setFloor(int floor) {
    this.floor = floor;
  }
}
