/*
 * A single literal resource id, kept as a mutable static int with no R alias.
 */
package resources;

public final class RawIds {
  
  public static int resId1 = 2131623938;
  
}
