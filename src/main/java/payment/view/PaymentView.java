/*
 * Moxy view contract for the payment screen. On top of ProgressView it loads a PaymentInfo into
 * the payment page, reports errors, and closes with a cancel, an error or a wallet result.
 */
package payment.view;

import androidx.annotation.NonNull;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.WalletResult;

import ru.yandex.med.kit.ui.base.ProgressView;

public interface PaymentView extends ProgressView {
    void loadPayture(@NonNull PaymentInfo<ErrorType> paymentInfo);

    void closeWithPaymentError(Throwable error);

    void showExternalPaymentPageError(Throwable error);

    void cancelAndClose();

    void finishWithWalletResult(WalletResult walletResult);
}
