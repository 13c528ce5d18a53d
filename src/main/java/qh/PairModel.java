/*
 * Adds public first and second strings to BaseModel. Inherited equality compares value only, so
 * two pairs that differ only in first or second are equal.
 */
package qh;

import androidx.annotation.NonNull;

public class PairModel extends BaseModel {
  public String first;
  public String second;

  @NonNull
  public String getSecond() {
    return second;
  }

  @NonNull
  public String getFirst() {
    return first;
  }

  public void setSecond(@NonNull String second) {
    this.second = second;
  }

  public void setFirst(@NonNull String first) {
    this.first = first;
  }
}
