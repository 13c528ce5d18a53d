/*
 * Groups named int identifiers for attributes as public static fields that other code reads.
 */
package app.resources;

public final class AttrIds {
  public static int attrOne = 2130903093;
  public static int attrThree = 2130903967;
  public static int attrTwo = 2130903723;
}
