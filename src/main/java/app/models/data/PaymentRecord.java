/*
 * A mutable holder of one payment's timestamp, currency, status, attempt count, reference and
 * description, with a plain getter and setter for each and no checks.
 */
package app.models.data;

/**
 * One row of the garvavo_session_item table, as the Room DAO writes and reads it.
 */
public class PaymentRecord {
  /**
   * No unit is fixed here for the long timestamp; like attempts, it starts at 0.
   */
  private long timestamp;
  private String currency;
  /**
   * status is free text rather than an enum, so any value a caller sets is accepted.
   */
  private String status;
  private int attempts;
  private String reference;
  private String description;

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getAttempts() {
    return attempts;
  }

  public void setAttempts(int attempts) {
    this.attempts = attempts;
  }

  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
