package buildflags;

/**
 * Whether HTTP logging is kept out of the sign-in module's clients: only in the production
 * environment ("prod"); every other environment, or none, logs request bodies.
 */
public final class DebugFlags {

    private DebugFlags() {
    }

    public static boolean isEnabled(String environment) {
        return "prod".equals(environment);
    }
}
