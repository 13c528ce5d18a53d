/*
 * Adds a public title string; equality and hashing use only the inherited value.
 */
package qh;

import androidx.annotation.NonNull;

public class TitleModel extends BaseModel {
  public String title;

  @NonNull
  public String getTitle() {
    return title;
  }

  public void setTitle(@NonNull String title) {
    this.title = title;
  }
}
