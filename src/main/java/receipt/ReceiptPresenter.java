/*
 * Shows a receipt's link and caption on first view attach. setReceipt must be called before then,
 * because showReceipt reads both fields.
 */
package receipt;

import app.ui.base2.SubscriptionPresenter;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;

public class ReceiptPresenter extends SubscriptionPresenter<ReceiptView> {

    public Receipt receipt;

    public void setReceipt(Receipt receipt) {
        this.receipt = receipt;
    }

    public final void showReceipt() {
        ReceiptView view = getViewState();
        view.loadUrl(receipt.getLink());
        view.setTitle(receipt.getCaption());
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        showReceipt();
    }
}
