/*
 * View contract for the receipt screen: load a page and set a title.
 */
package receipt;

import moxy.MvpView;

public interface ReceiptView extends MvpView {
    void loadUrl(String url);
    void setTitle(String title);
}
