/*
 * Three literal resource ids plus an alias of R.menu.menu_gender, all mutable static ints.
 */
package resources;

public final class MenuIds {
  
  public static int resId1 = 2131493223;
  public static int resId2 = 2131493224;
  public static int resId3 = 2131493225;

  public static int menu_gender = R.menu.menu_gender;
}
