package app.permission;

/**
 * Contract that reports whether one permission is currently granted, with one implementation per
 * kind of check.
 */
public interface PermissionCheck {

    boolean isGranted();
}
