/*
 * Adds a public label string to BaseModel; inherited equality still compares value only.
 */
package qh;

import androidx.annotation.NonNull;

public class LabelModel extends BaseModel {
  public String label;

  @NonNull
  public String getLabel() {
    return label;
  }

  public void setLabel(@NonNull String label) {
    this.label = label;
  }
}
