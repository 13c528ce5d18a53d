package app.doctor.internal;

/**
 * Static, non-final field, so it can be reassigned at runtime.
 */
public final class ResourceIdsSingle {
    public static int resId01 = 2131100569;
}
