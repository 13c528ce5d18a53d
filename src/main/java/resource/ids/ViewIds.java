/*
 * Declares 42 int values in strictly ascending order as public static fields that are not final,
 * so any run-time write changes the value for every reader.
 */
package resource.ids;

/**
 * Because the fields are not compile-time constants, a switch statement cannot use them as case
 * labels; compare them with if and == instead.
 */
public final class ViewIds
{
  public static int view1 = 2131296312;
  
  public static int view2 = 2131296313;
  
  public static int view3 = 2131296314;
  
  public static int view4 = 2131296317;
  
  public static int view5 = 2131296318;
  
  public static int view6 = 2131296320;
  
  public static int view7 = 2131296324;
  
  public static int view8 = 2131296326;
  
  public static int view9 = 2131296327;
  
  public static int view10 = 2131296342;
  
  public static int view11 = 2131296442;
  
  public static int view12 = 2131296543;
  
  public static int view13 = 2131296549;
  
  public static int view14 = 2131296560;
  
  public static int view15 = 2131296561;
  
  public static int view16 = 2131296571;
  
  public static int view17 = 2131296663;
  
  public static int view18 = 2131296738;
  
  public static int view19 = 2131296869;
  
  public static int view20 = 2131296959;
  
  /**
   * view21 to view23 are consecutive values, as are view24 to view30, which run from 2131297096 to
   * 2131297102.
   */
  public static int view21 = 2131297089;
  
  public static int view22 = 2131297090;
  
  public static int view23 = 2131297091;
  
  public static int view24 = 2131297096;
  
  public static int view25 = 2131297097;
  
  public static int view26 = 2131297098;
  
  public static int view27 = 2131297099;
  
  public static int view28 = 2131297100;
  
  public static int view29 = 2131297101;
  
  public static int view30 = 2131297102;
  
  public static int view31 = 2131297116;
  
  public static int view32 = 2131297159;
  
  public static int view33 = 2131297191;
  
  public static int view34 = 2131297202;
  
  public static int view35 = 2131297230;
  
  public static int view36 = 2131297231;
  
  /**
   * view35 and view36, view37 and view38, and view39 and view40 are each adjacent pairs.
   */
  public static int view37 = 2131297298;
  
  public static int view38 = 2131297299;
  
  public static int view39 = 2131297322;
  
  public static int view40 = 2131297323;
  
  public static int view41 = 2131297327;
  
  public static int view42 = 2131297337;
}
