/*
 * Two literal resource ids plus an alias of R.drawable.ic_back, all mutable static ints.
 */
package resources;

public final class DrawableIds {
  
  public static int resId1 = 2131165311;
  public static int resId2 = 2131165313;

  public static int ic_back = R.drawable.ic_back;
}
