/*
 * Exposes a single public static int, cornerRadius, that is not final, so any code may reassign
 * it.
 */
package app.res2;

public final class ResourceIds {

    public static int cornerRadius = 2131165303;
}
