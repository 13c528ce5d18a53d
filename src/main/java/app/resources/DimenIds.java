/*
 * Groups named int identifiers for dimensions as public static fields that other code reads.
 */
package app.resources;

public final class DimenIds {
  public static int dimenOne = 2131165444;
  public static int dimenThree = 2131165448;
  public static int dimenTwo = 2131165446;
}
