/*
 * Stand-in for the card processor's web payment controller (the processor itself is not
 * rebuilt). It opens the payment page in the WebView and hands links that a bank app opens
 * (anything but http/https) to the caller; a page that is left for a bank app is waiting for
 * its result. The stand-in never reports a payment by itself: the purchase stays unpaid unless
 * the server's status check says otherwise.
 */
package webpayment;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.function.Consumer;

public class PaymentWebController {

    public interface EventListener {
        void onEvent(WebEvent event);
    }

    private WebView webView;
    private boolean waitingForResult;

    public PaymentWebController(WebView webView) {
        this.webView = webView;
    }

    public void load(String url, EventListener eventListener, Consumer<String> bankAppOpener) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String link = request.getUrl().toString();
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    return false;
                }
                waitingForResult = true;
                bankAppOpener.accept(link);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public boolean isWaitingForResult() {
        return waitingForResult;
    }

    public void release() {
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient());
            webView = null;
        }
        waitingForResult = false;
    }
}
