/*
 * Screen contract adding submit-button visibility and two code-specific input errors to BaseView.
 */
package app.entercode;

import app.ui.base2.BaseView;

public interface EnterCodeView extends BaseView {

    void showDuplicateCodeError();

    void setSubmitVisible(boolean visible);

    void showWrongCodeError();
}
