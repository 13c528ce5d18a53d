/*
 * Declares the calls a registration screen accepts: filling in phone and profile data, showing or
 * hiding agreement checkboxes and the phone field, enabling navigation buttons, and showing or
 * clearing validation errors. Progress and generic error display are inherited from ProgressView.
 */
package app.profile2;

import model.Profile;

import ru.yandex.med.kit.ui.base.ProgressView;

public interface RegistrationView extends ProgressView {
    /**
     * The three flags are positional: licence, then medical, then promo. Implementations must keep
     * that order.
     */
    void setAgreementsCheckedState(boolean shouldCheckLicenceAgreement, boolean shouldCheckMedicalAgreement, boolean shouldCheckPromoAgreement);

    void clearBirthDateError();

    void showErrorEmptyPhone();

    void showErrorBirthDateBelowRange();

    void showErrorEmptyFirstName();

    void showErrorBirthDateAboveRange();

    void showErrorEmptyGender();

    void showPhoneNumber(String number);

    void setLicenceAgreementVisible(boolean isVisible);

    void setBackButtonEnabled(boolean isEnabled);

    void showErrorInvalidDateFormat();

    void showPhoneError();

    void setPhoneFieldVisible(boolean visible);

    void showProfile(Profile profile);

    void setPromoAgreementVisible(boolean visible);

    void setNextButtonEnabled(boolean isEnabled);

    void setMedicalAgreementVisible(boolean visible);

    void clearWarnings();
}
