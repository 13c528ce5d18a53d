package ui.helpers;

import android.view.View;
import android.widget.RadioGroup;

public final class ViewVisibilityUtils {

    private ViewVisibilityUtils() {
    }

    /**
     * Checks the group's first button; an empty group stays as it is.
     */
    public static void checkFirstChild(RadioGroup radioGroup) {
        if (radioGroup.getChildCount() > 0) {
            View first = radioGroup.getChildAt(0);
            radioGroup.check(first.getId());
        }
    }
}
