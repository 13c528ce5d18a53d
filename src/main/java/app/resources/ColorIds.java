/*
 * Groups named int identifiers for colors as public static fields that other code reads.
 */
package app.resources;

public final class ColorIds {
  public static int colorOne = 2131099812;
  public static int colorTwo = 2131099813;
}
