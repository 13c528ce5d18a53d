/*
 * Groups named int identifiers as public static fields that other code reads by name.
 */
package app.resources;

public final class MiscIds {
  public static int miscOne = 2131034170;
  public static int miscTwo = 2131034171;
}
