/*
 * A DatePickerDialog subclass that adds no behaviour; its constructor hands every argument
 * unchanged to the platform dialog.
 */
package dialogs;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * The profile form's birth date picker.
 */
public class ProfileDatePickerDialog extends DatePickerDialog {

    /**
     * As in the platform dialog, month is zero-based, so January is 0.
     */
    public ProfileDatePickerDialog(Context context, OnDateSetListener listener, int year, int month,
                                   int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
