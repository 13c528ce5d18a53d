/*
 * A plain mutable row holder with nineteen columns. Each getter and setter stores or returns a
 * value with no checks. The String, Integer and Double fields can hold null. The two primitive
 * booleans cannot be null and start false.
 */
package app.model3;

/**
 * One row of the garvavo_favorite_doctor table, as the Room DAO writes and reads it.
 */
public class AccountDetails {
  /**
   * A String key that no code here checks for null or empty.
   */
  private String id;
  private String title;
  private String subtitle;
  private String firstName;
  private String lastName;
  private String region;
  private String city;
  private String type;
  /**
   * A boxed Integer, so null means no value. Unboxing a null into an int in calling code throws
   * NullPointerException.
   */
  private Integer count;
  private String label;
  /**
   * A boxed Double with the same null rule as count. Unboxing null into a double throws
   * NullPointerException.
   */
  private Double amount;
  private String detail;
  /**
   * Primitive booleans start false, so a row never given these values reads as not verified and
   * not enabled.
   */
  private boolean verified;
  private boolean enabled;
  private String street;
  private String postalCode;
  private String country;
  private String provider;
  private String nickname;

  /**
   * Getters return the stored reference as is; no defaults replace null.
   */
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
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

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Returns the Integer, possibly null; callers that need an int must check for null first.
   */
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public Double getAmount() {
    return amount;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public String getDetail() {
    return detail;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }

  /**
   * Boolean getters use the "is" prefix.
   */
  public boolean isVerified() {
    return verified;
  }

  public void setVerified(boolean verified) {
    this.verified = verified;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getProvider() {
    return provider;
  }

  public void setProvider(String provider) {
    this.provider = provider;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }
}
