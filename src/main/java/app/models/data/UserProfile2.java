/*
 * A mutable holder of sixteen profile values: a token, contact and address Strings, flags and
 * display details, each with a getter and setter that store the value unchanged. No field depends
 * on another, so street, city, region and zipCode, for example, can be set in any combination.
 */
package app.models.data;

/**
 * One row of the garvavo_session table, as GarvavoSessionDao_Impl writes and reads it.
 */
public class UserProfile2 {
  /**
   * The token is stored with no masking or expiry; it lives as long as this object and getToken
   * returns it as set.
   */
  private String token;
  private String city;
  private String phone;
  private String email;
  private String region;
  private String street;
  private String middleName;
  private String zipCode;
  /**
   * The three booleans notificationsEnabled, verified and active default to false, so a freshly
   * created profile reads as unverified and inactive until set.
   */
  private boolean notificationsEnabled;
  private boolean verified;
  private String avatarUrl;
  /**
   * taxonomyCode is an opaque String here; nothing in this class checks or interprets it.
   */
  private String taxonomyCode;
  private String nickname;
  private String website;
  private boolean active;
  /**
   * language is free text with no format checked here.
   */
  private String language;

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public String getMiddleName() {
    return middleName;
  }

  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public String getZipCode() {
    return zipCode;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public boolean isNotificationsEnabled() {
    return notificationsEnabled;
  }

  public void setNotificationsEnabled(boolean notificationsEnabled) {
    this.notificationsEnabled = notificationsEnabled;
  }

  public boolean isVerified() {
    return verified;
  }

  public void setVerified(boolean verified) {
    this.verified = verified;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public String getTaxonomyCode() {
    return taxonomyCode;
  }

  public void setTaxonomyCode(String taxonomyCode) {
    this.taxonomyCode = taxonomyCode;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getWebsite() {
    return website;
  }

  public void setWebsite(String website) {
    this.website = website;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }
}
