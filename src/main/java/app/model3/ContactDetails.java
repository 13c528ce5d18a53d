/*
 * A plain mutable row holder of five string columns. Each getter and setter passes the value
 * through unchanged, and every field starts null.
 */
package app.model3;

/**
 * One row of the receipt table, as the Room DAO writes and reads it.
 */
public class ContactDetails {
  private String notes;
  private String firstName;
  private String lastName;
  /**
   * email and phone are stored as given; nothing here checks their format.
   */
  private String email;
  private String phone;

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }
}
