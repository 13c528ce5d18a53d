/*
 * Callback that receives a phone number string; SetupPresenter.onPhoneClick passes tapped numbers
 * to it.
 */
package app.setup;

public interface PhoneCallHandler {
    void dialPhone(String phone);
}
