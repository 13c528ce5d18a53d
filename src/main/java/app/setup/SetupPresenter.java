/*
 * Presenter that shows an empty-state message, makes each phone number in it tappable, and passes
 * taps to the injected PhoneCallHandler.
 */
package app.setup;

import app.presenter.SparseDisposablePresenter;
import app.garvavo.message.GarvavoEmptyMessage;
import ru.yandex.garvavo.core.utils.PhoneUtils;

public class SetupPresenter extends SparseDisposablePresenter<SetupView> {

    public PhoneCallHandler phoneCallHandler;

    public void bindData(GarvavoEmptyMessage item) {
        String message = item.getText();
        getViewState().showMessage(message);
        // The text is shown first because each clickifyPhone call links a number inside the text
        // already set; if no numbers are found, no link calls are made.
        for (String phone : PhoneUtils.findPhoneNumbers(message)) getViewState().clickifyPhone(phone);
    }

    public void onPhoneClick(String phone) {
        phoneCallHandler.dialPhone(phone);
    }
}
