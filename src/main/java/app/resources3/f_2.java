package app.resources3;

/**
 * View ids of the material library that CenteredInputLayout looks for.
 */
public final class f_2 {

    /**
     * The error text view of a TextInputLayout.
     */
    public static int R = com.google.android.material.R.id.textinput_error;
}
