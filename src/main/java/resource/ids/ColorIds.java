/*
 * Declares 15 int values in ascending order as public static fields that are not final, so a
 * run-time write changes them for every reader. color12 to color15 lie well above color1 to
 * color11.
 */
package resource.ids;

public final class ColorIds
{
  public static int color1 = 2131099657;
  
  public static int color2 = 2131099658;
  
  public static int color3 = 2131099670;
  
  public static int color4 = 2131099671;
  
  public static int color5 = 2131099689;
  
  public static int color6 = 2131099690;
  
  public static int color7 = 2131099702;
  
  public static int color8 = 2131099703;
  
  public static int color9 = 2131099707;
  
  public static int color10 = 2131099708;
  
  public static int color11 = 2131099709;
  
  public static int color12 = 2131100556;
  
  public static int color13 = 2131100557;
  
  public static int color14 = 2131100559;
  
  public static int color15 = 2131100560;
}
