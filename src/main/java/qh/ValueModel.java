/*
 * Adds a public content string, kept apart from the inherited value that equality uses.
 */
package qh;

import androidx.annotation.NonNull;

public class ValueModel extends BaseModel {
  public String content;

  @NonNull
  public String getContent() {
    return content;
  }

  public void setContent(@NonNull String content) {
    this.content = content;
  }
}
