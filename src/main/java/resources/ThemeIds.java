/*
 * Two literal resource ids plus an alias of R.color.link_color, all mutable static ints.
 */
package resources;

public final class ThemeIds {
  
  public static int resId1 = 2131034146;
  public static int resId2 = 2131034148;

  public static int link_color = R.color.link_color;
}
