/*
 * Groups named int identifiers for strings as public static fields that other code reads by name.
 */
package app.resources;

public final class StringIds {
  public static int stringA = 2131886170;
  public static int stringB = 2131886171;
  public static int stringC = 2131886172;
  public static int stringD = 2131886173;
  public static int stringE = 2131886174;
  public static int stringF = 2131886175;
  public static int stringG = 2131886176;
}
