/*
 * Adds two public address-line strings to BaseModel. Equality and hashing are inherited, so only
 * value is compared, not line1 or line2.
 */
package qh;

import androidx.annotation.NonNull;

public class AddressModel extends BaseModel {
  public String line1;
  public String line2;

  @NonNull
  public String getLine2() {
    return line2;
  }

  @NonNull
  public String getLine1() {
    return line1;
  }

  public void setLine2(@NonNull String line2) {
    this.line2 = line2;
  }

  public void setLine1(@NonNull String line1) {
    this.line1 = line1;
  }
}
