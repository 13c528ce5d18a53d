/*
 * Holds the attach dialog's string resource ids in static fields, each read from R.string when the
 * class is first loaded.
 */
package attach.resources;

import app.res3.R;

/**
 * The attach dialog's strings.
 */
public final class StringResources {

    public static int attach_file_title = R.string.attach_file_title;

    public static int error_title = R.string.error_title;

    public static int not_supported_file = R.string.not_supported_file;

    public static int big_file = R.string.big_file;

    public static int ok = R.string.ok;
}
