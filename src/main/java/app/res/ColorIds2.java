/*
 * Holds six color-named int literals as public static, non-final fields that any code may
 * reassign.
 */
package app.res;

public final class ColorIds2 {
  public static int colorPrimary = 2131623936;

  public static int colorSecondary = 2131623937;

  public static int colorAccent = 2131623939;

  public static int colorBackground = 2131623940;

  public static int colorSurface = 2131623941;

  public static int colorDivider = 2131623944;
}
