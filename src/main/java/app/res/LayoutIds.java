package app.res;

/**
 * layoutCount is set on its own and is not computed from layoutIds.length. The array has 3 entries
 * while layoutCount is 0.
 */
public final class LayoutIds {
  public static int layoutCount = 0;

  public static int layoutFlags = 2;

  /**
   * The array is public and mutable, so any caller can replace it or change its elements.
   */
  public static int[] layoutIds = {2130903651, 2130903692, 2130904385};
}
