package resources;

public final class StringIds {
  
  /**
   * Public static but not final, so these are not compile-time constants. They cannot be switch
   * labels and can be reassigned at runtime.
   */
  public static int resId1 = 2131886154;
  public static int resId2 = 2131886155;
  public static int resId3 = 2131886157;
  public static int resId4 = 2131886159;
  public static int resId5 = 2131886297;
  public static int resId6 = 2131886306;
  public static int resId7 = 2131886307;
  public static int resId8 = 2131886308;
  public static int resId9 = 2131886328;
  public static int resId10 = 2131886347;
  public static int resId11 = 2131886372;
  public static int resId12 = 2131886489;
  public static int resId13 = 2131886490;
  public static int resId14 = 2131886523;
  public static int resId15 = 2131886524;
  public static int resId16 = 2131886527;
  public static int resId17 = 2131886528;
  public static int resId18 = 2131886553;
  public static int resId19 = 2131886566;
  public static int resId20 = 2131886856;
}
