/*
 * Base type holding one public value string. Equality and hash depend on value alone.
 */
package qh;

import androidx.annotation.NonNull;

public class BaseModel {
  public String value;

  @NonNull
  public String getValue() {
    return value;
  }

  public void setValue(@NonNull String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Checks getClass rather than instanceof, so two different subclasses never compare equal even
    // with the same value.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    BaseModel baseModel = (BaseModel) o;

    // Two null values count as equal.
    return value != null ? value.equals(baseModel.value) : baseModel.value == null;
  }

  @Override
  public int hashCode() {
    return value != null ? value.hashCode() : 0;
  }
}
