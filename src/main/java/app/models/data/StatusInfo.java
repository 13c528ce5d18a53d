package app.models.data;

/**
 * One row of the garvavo_session_media_type table, as the Room DAO writes and reads it.
 */
public class StatusInfo {
  private int code;
  private String title;
  private String message;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
