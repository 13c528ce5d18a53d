/*
 * A mutable holder of one settings entry's ten values, each with a plain getter and setter and no
 * validation. The three booleans default to false and priority to 0 until set, while every String
 * field stays null until its setter is called.
 */
package app.model3;

/**
 * One row of the garvavo_clinic table, as the Room DAO writes and reads it.
 */
public class SettingsState {
  /**
   * Nothing here keeps key non-null or unique; any such rule has to hold wherever instances are
   * filled in.
   */
  private String key;
  private boolean enabled;
  private boolean visible;
  private String description;
  private String hint;
  private String title;
  private String group;
  private String url;
  /**
   * No range is enforced, so negative or very large priorities are stored as given.
   */
  private int priority;
  private boolean pinned;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getHint() {
    return hint;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getGroup() {
    return group;
  }

  public void setGroup(String group) {
    this.group = group;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public boolean isPinned() {
    return pinned;
  }

  public void setPinned(boolean pinned) {
    this.pinned = pinned;
  }
}
