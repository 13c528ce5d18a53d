/*
 * Holds one public static int literal, miscDefault, that any code may reassign.
 */
package app.res;

public final class MiscIds {
  public static int miscDefault = 2131689472;
}
