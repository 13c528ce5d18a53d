package app.model3;

/**
 * One row of the garvavo_subject_category_relation table, as the Room DAO writes and reads it.
 */
public class ReminderRecord {
  private Long reminderId;
  private String title;
  private String body;

  public Long getReminderId() {
    return reminderId;
  }

  public void setReminderId(Long reminderId) {
    this.reminderId = reminderId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }
}
