package res;

/**
 * Strings of the screens. Each field reads R.string when the class loads.
 */
public final class StringResources {
    public static int give_additional_permissions = R.string.give_additional_permissions;

    public static int recommendations_doctor = R.string.recommendations_doctor;
}
