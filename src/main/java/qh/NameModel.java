/*
 * Adds a public name string; the inherited equals and hashCode ignore it.
 */
package qh;

import androidx.annotation.NonNull;

public class NameModel extends BaseModel {
  public String name;

  @NonNull
  public String getName() {
    return name;
  }

  public void setName(@NonNull String name) {
    this.name = name;
  }
}
