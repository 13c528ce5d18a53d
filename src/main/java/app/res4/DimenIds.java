/*
 * A single static, non-final int field holding a fixed numeric identifier.
 */
package app.res4;

public final class DimenIds {
    public static int stringRes = 2131951912;
}
