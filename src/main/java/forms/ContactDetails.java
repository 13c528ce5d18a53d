/*
 * Mutable holder for a name, address parts, phone, email and creation time, filled through
 * setters. Every field stays null until it is set, and no value is checked.
 */
package forms;

public class ContactDetails {
  private String name;
  private String city;
  private String street;
  private String building;
  private String flat;
  private String phone;
  private String email;
  /**
   * Boxed Long, so an unset time stays null; unboxing it into a long without a null check throws
   * NullPointerException.
   */
  private Long createdAt;

  public String getFlat() {
    return flat;
  }

  public String getEmail() {
    return email;
  }

  public Long getCreatedAt() {
    return createdAt;
  }

  public String getName() {
    return name;
  }

  public String getStreet() {
    return street;
  }

  public String getCity() {
    return city;
  }

  public String getPhone() {
    return phone;
  }

  public String getBuilding() {
    return building;
  }

  public void setFlat(String flat) {
    this.flat = flat;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setCreatedAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setBuilding(String building) {
    this.building = building;
  }
}
