/*
 * Static checks that throw at once: a null value raises NullPointerException, a false condition
 * IllegalArgumentException or IllegalStateException, and the null checks return the value so they
 * can be used inline.
 */
package checks;

/**
 * Argument and state checks that fail fast.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /**
     * Same as the one-argument checkNotNull, with no message.
     */
    public static <T> T assertNotNull(T value) {
        return checkNotNull(value);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }

    public static void check(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }
}
