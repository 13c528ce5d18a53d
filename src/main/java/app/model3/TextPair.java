package app.model3;

/**
 * One row of the caption table, as the Room DAO writes and reads it.
 */
public class TextPair {
  private String text;
  private String summary;

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getSummary() {
    return summary;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }
}
