/*
 * Holds one public, non-final int whose decimal value is its name's hex suffix.
 */
package app.res3;

public final class AnimResources {

    public static int anim_7f0e0009 = 2131623945;
}
