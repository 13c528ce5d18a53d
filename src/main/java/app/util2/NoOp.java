package app.util2;

public final class NoOp {
    /**
     * Does nothing. It serves as an explicit empty statement where a call is expected.
     */
    public static void noop() {
        //NOOP method
    }
}
