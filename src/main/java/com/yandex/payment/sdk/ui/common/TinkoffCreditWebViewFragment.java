/*
 * Web view fragment that hosts a credit page and relays the page's form-state messages back to
 * native code. Companion.create supplies the delegate factory and stores the url and environment
 * as fragment arguments through WebViewFragment's helper. onPrepareWebView attaches a JsBridge.
 * When the page calls sendMessage, the string is posted to the view's thread and mapped through
 * TinkoffState.Companion.from. The result goes to the callback set by setTinkoffCreditCallback,
 * which must be set before the page sends a recognised message.
 */
package com.yandex.payment.sdk.ui.common;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.yandex.payment.sdk.PaymentSdkEnvironment;
import com.yandex.payment.sdk.ui.view.Card3DSWebView;
import com.yandex.payment.sdk.ui.view.Card3DSWebViewDelegateFactory;
import com.yandex.xplat.payment.sdk.WebViewTagForAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TinkoffCreditWebViewFragment extends WebViewFragment {
    public static final TinkoffCreditWebViewFragment.Companion Companion = new TinkoffCreditWebViewFragment.Companion(null);

    /**
     * A fixed CREDIT tag, returned by getLoggingTag for analytics.
     */
    private final WebViewTagForAnalytics loggingTag = WebViewTagForAnalytics.CREDIT;

    /**
     * Package-private and null until setTinkoffCreditCallback runs. A recognised message that
     * arrives earlier throws an uninitialized-property exception.
     */
    TinkoffCreditCallback callback;

    @Override
    public WebViewTagForAnalytics getLoggingTag() {
        return loggingTag;
    }

    @Override
    public void onPrepareWebView(Card3DSWebView webView) {
        Intrinsics.checkNotNullParameter(webView, "it");
        super.onPrepareWebView(webView);
        // Page scripts call sendMessage on this bridge through the global name passed as the
        // second argument.
        webView.addJavascriptInterface(new JsBridge(), "Yandex");
    }

    public final void setTinkoffCreditCallback(TinkoffCreditCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    public static final class Companion {
        public final TinkoffCreditWebViewFragment create(Card3DSWebViewDelegateFactory delegate,
                                                         String url, PaymentSdkEnvironment environment) {
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(environment, "environment");
            // The delegate goes in through the constructor. The url and environment go into the
            // arguments, which the framework keeps when it recreates the fragment through the
            // no-argument constructor.
            TinkoffCreditWebViewFragment fragment = new TinkoffCreditWebViewFragment(delegate);
            fragment.setArguments(WebViewFragment.Companion.createArguments$paymentsdk_release(url, environment));
            return fragment;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface TinkoffCreditCallback {
        void onUpdateTinkoffFormState(TinkoffState state);
    }

    // Receives form state messages from the credit page's JavaScript.
    public final class JsBridge {
        @JavascriptInterface
        public final void sendMessage(final String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            View view = TinkoffCreditWebViewFragment.this.getView();
            // If there is no view, for example after the fragment's view is destroyed, the message
            // is dropped without notice.
            if (view != null) {
                view.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Unknown strings map to null and are ignored. For example,
                        // "tinkoff/CANCEL" becomes CANCEL and reaches the callback.
                        TinkoffState state = TinkoffState.Companion.from(type);
                        if (state != null) {
                            TinkoffCreditCallback callback = TinkoffCreditWebViewFragment.this.callback;
                            if (callback == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("callback");
                                throw null;
                            }
                            callback.onUpdateTinkoffFormState(state);
                        }
                    }
                });
            }
        }
    }

    /**
     * The framework uses this constructor when it recreates the fragment. It sets no delegate.
     */
    public TinkoffCreditWebViewFragment() {
    }

    public TinkoffCreditWebViewFragment(Card3DSWebViewDelegateFactory cardWebViewDelegate) {
        this();
        Intrinsics.checkNotNullParameter(cardWebViewDelegate, "delegate");
        setDelegate(cardWebViewDelegate);
    }
}
