/*
 * Maps a numeric check code to one error call on the registration view, which is set once in the
 * constructor.
 */
package app.profile2;

/**
 * Shows the error that a failed check of the profile form names by its code.
 */
public final class ValidationTracker {

    public final RegistrationView view;

    public ValidationTracker(RegistrationView view) {
        this.view = view;
    }

    public void trackError(int type) {
        // Only 0, 2, 3, 4 and 6 show an error. For example, trackError(6) calls
        // showErrorBirthDateAboveRange, while 1, 5 or any other code does nothing.
        switch (type) {
            case 0:
                view.showErrorEmptyFirstName();
                break;
            case 2:
                view.showErrorEmptyPhone();
                break;
            case 3:
                view.showErrorBirthDateBelowRange();
                break;
            case 4:
                view.showErrorInvalidDateFormat();
                break;
            case 6:
                view.showErrorBirthDateAboveRange();
                break;
            default:
                break;
        }
    }
}
