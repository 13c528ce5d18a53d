/*
 * A mutable holder of a contact's name, address, city, country and phone as five Strings, each
 * with a getter and setter; all start null and no format is checked, so phone is kept as text
 * exactly as set.
 */
package app.models.data;

/**
 * One row of the garvavo_session_document table, as the Room DAO writes and reads it.
 */
public class ContactInfo {
  private String name;
  private String address;
  private String city;
  private String country;
  private String phone;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }
}
