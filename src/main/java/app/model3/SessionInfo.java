/*
 * A mutable holder of six session values with a getter and setter for each; nothing is checked or
 * derived, so each setter stores whatever it is given.
 */
package app.model3;

/**
 * One row of the garvavo_subject_category table, as the Room DAO writes and reads it.
 */
public class SessionInfo {
  /**
   * Primitive fields start at 0 or false rather than null, so an unset timestamp or attempts count
   * reads as 0 and cannot be told apart from a stored 0.
   */
  private long timestamp;
  private String token;
  private String userId;
  private boolean active;
  private int attempts;
  private String message;

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public int getAttempts() {
    return attempts;
  }

  public void setAttempts(int attempts) {
    this.attempts = attempts;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
