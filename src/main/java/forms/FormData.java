/*
 * Mutable set of display texts and two flags for one form field, with title as the only field
 * given a starting value.
 */
package forms;

import androidx.annotation.NonNull;

public class FormData {

  @NonNull private String title = "";

  private String label;

  private String hint;

  private String description;

  private String summary;
  private String subtitle;
  /**
   * Boxed Booleans give three states, with null meaning not set, so callers must handle null
   * before unboxing.
   */
  private Boolean visible;
  private Boolean enabled;
  private String note;

  public String getSummary() {
    return summary;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  public String getHint() {
    return hint;
  }

  public String getDescription() {
    return description;
  }

  public String getNote() {
    return note;
  }

  public Boolean getEnabled() {
    return enabled;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getLabel() {
    return label;
  }

  public Boolean getVisible() {
    return visible;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public void setTitle(@NonNull String title) {
    this.title = title;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setVisible(Boolean visible) {
    this.visible = visible;
  }
}
