/*
 * Groups named int identifiers for views as public static fields that other code looks up by name.
 * The fields are declared in name order, not value order. viewIdA through viewIdZ and then
 * viewIdBigA through viewIdBigG form one run of consecutive values. viewIdBigH through viewIdBigS
 * form a second, separate run.
 */
package app.resources;

public final class ViewIds {
  public static int viewIdA = 2131296272;
  public static int viewIdB = 2131296273;
  public static int viewIdBigA = 2131296298;
  public static int viewIdBigB = 2131296299;
  public static int viewIdBigC = 2131296300;
  public static int viewIdBigD = 2131296301;
  public static int viewIdBigE = 2131296302;
  public static int viewIdBigF = 2131296303;
  public static int viewIdBigG = 2131296304;
  /**
   * This starts the second run of values. Within it, viewIdBigP and viewIdBigQ differ by two, not
   * one.
   */
  public static int viewIdBigH = 2131297245;
  public static int viewIdBigI = 2131297246;
  public static int viewIdBigJ = 2131297247;
  public static int viewIdBigK = 2131297248;
  public static int viewIdBigL = 2131297249;
  public static int viewIdBigM = 2131297250;
  public static int viewIdBigN = 2131297251;
  public static int viewIdBigO = 2131297252;
  public static int viewIdBigP = 2131297253;
  public static int viewIdBigQ = 2131297255;
  public static int viewIdBigR = 2131297256;
  public static int viewIdBigS = 2131297257;
  public static int viewIdC = 2131296274;
  public static int viewIdD = 2131296275;
  public static int viewIdE = 2131296276;
  public static int viewIdF = 2131296277;
  public static int viewIdG = 2131296278;
  public static int viewIdH = 2131296279;
  public static int viewIdI = 2131296280;
  public static int viewIdJ = 2131296281;
  public static int viewIdK = 2131296282;
  public static int viewIdL = 2131296283;
  public static int viewIdM = 2131296284;
  public static int viewIdN = 2131296285;
  public static int viewIdO = 2131296286;
  public static int viewIdP = 2131296287;
  public static int viewIdQ = 2131296288;
  public static int viewIdR = 2131296289;
  public static int viewIdS = 2131296290;
  public static int viewIdT = 2131296291;
  public static int viewIdU = 2131296292;
  public static int viewIdV = 2131296293;
  public static int viewIdW = 2131296294;
  public static int viewIdX = 2131296295;
  public static int viewIdY = 2131296296;
  public static int viewIdZ = 2131296297;
}
