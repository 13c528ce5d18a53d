/*
 * Declares 45 distinct int values in strictly ascending order as public static fields that are not
 * final. A run-time write therefore changes the value for every reader, and none of them can be a
 * switch case label.
 */
package resource.ids;

/**
 * The final class has only the implicit public no-argument constructor, so it can be instantiated,
 * but every field is static and is reached through the class name.
 */
public final class DimenIds
{
  public static int dimen1 = 2131165225;
  
  public static int dimen2 = 2131165227;
  
  public static int dimen3 = 2131165228;
  
  public static int dimen4 = 2131165229;
  
  public static int dimen5 = 2131165232;
  
  public static int dimen6 = 2131165233;
  
  public static int dimen7 = 2131165234;
  
  public static int dimen8 = 2131165235;
  
  public static int dimen9 = 2131165240;
  
  public static int dimen10 = 2131165241;
  
  public static int dimen11 = 2131165242;
  
  public static int dimen12 = 2131165244;
  
  public static int dimen13 = 2131165245;
  
  public static int dimen14 = 2131165246;
  
  public static int dimen15 = 2131165249;
  
  public static int dimen16 = 2131165251;
  
  public static int dimen17 = 2131165252;
  
  public static int dimen18 = 2131165254;
  
  public static int dimen19 = 2131165255;
  
  public static int dimen20 = 2131165256;
  
  /**
   * The step from dimen21 to dimen22, from 2131165262 to 2131165273, is the largest in the
   * sequence. The runs from dimen22 to dimen26 and from dimen27 to dimen36 each have no gaps.
   */
  public static int dimen21 = 2131165262;
  
  public static int dimen22 = 2131165273;
  
  public static int dimen23 = 2131165274;
  
  public static int dimen24 = 2131165275;
  
  public static int dimen25 = 2131165276;
  
  public static int dimen26 = 2131165277;
  
  public static int dimen27 = 2131165283;
  
  public static int dimen28 = 2131165284;
  
  public static int dimen29 = 2131165285;
  
  public static int dimen30 = 2131165286;
  
  public static int dimen31 = 2131165287;
  
  public static int dimen32 = 2131165288;
  
  public static int dimen33 = 2131165289;
  
  public static int dimen34 = 2131165290;
  
  public static int dimen35 = 2131165291;
  
  public static int dimen36 = 2131165292;
  
  public static int dimen37 = 2131165294;
  
  public static int dimen38 = 2131165295;
  
  public static int dimen39 = 2131165296;
  
  public static int dimen40 = 2131165297;
  
  public static int dimen41 = 2131165298;
  
  public static int dimen42 = 2131165299;
  
  public static int dimen43 = 2131165300;
  
  public static int dimen44 = 2131165301;
  
  public static int dimen45 = 2131165302;
}
