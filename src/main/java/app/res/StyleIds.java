/*
 * Holds three style-named int literals as public static, non-final, reassignable fields.
 */
package app.res;

public final class StyleIds {
  public static int styleDefault = 2131951975;

  public static int styleDialog = 2131951976;

  public static int styleToolbar = 2131952929;
}
