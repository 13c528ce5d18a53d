/*
 * Backs Card3DSWebView with a platform WebView held as its only child, and forwards loading,
 * bridges, settings and destroy straight to it. setWebViewClient adapts platform callbacks into
 * Card3DSWebViewClient calls and passes every URL through
 * Helpers.sanitizeSensitiveUrl$paymentsdk_release first. The isDebug flag is read on each SSL
 * error to choose between going on and cancelling.
 */
package com.yandex.payment.sdk.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yandex.payment.sdk.utils.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class Default3DSWebView extends Card3DSWebView {
    /**
     * False until setDebug is called. It is read anew on every SSL error, so a change affects only
     * later errors.
     */
    private boolean isDebug;
    private WebView webView;

    public Default3DSWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        WebView view = new WebView(context);
        this.webView = view;
        // Added without layout params, so FrameLayout gives the web view match-parent size in both
        // directions.
        addView(view);
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebView
    @SuppressLint({"JavascriptInterface"})
    public void addJavascriptInterface(Object obj, String interfaceName) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(interfaceName, "interfaceName");
        this.webView.addJavascriptInterface(obj, interfaceName);
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebView
    public void destroy() {
        // After this the inner web view must not be used again, so no other method of this class
        // should follow.
        this.webView.destroy();
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebView
    public Card3DSWebSettings getSettings() {
        WebSettings settings = this.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        // Returns a new wrapper on each call, but every wrapper holds the same WebSettings, so
        // changes made through any of them reach the live view.
        return new WebViewSettings(settings);
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebView
    public void loadUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.webView.loadUrl(url);
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebView
    public void onSslError(SslErrorHandler sslErrorHandler, SslError sslError) {
        // Both branches skip a null handler, so the call does nothing in that case.
        if (this.isDebug) {
            if (sslErrorHandler != null) {
                sslErrorHandler.proceed();
            }
        } else if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebView
    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebView
    public void setWebViewClient(final Card3DSWebViewClient card3DSWebViewClient) {
        Intrinsics.checkNotNullParameter(card3DSWebViewClient, "client");
        // Each call replaces both the WebViewClient and the WebChromeClient, so only the last
        // client passed gets events.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Below API 23 the finish event is never forwarded, while start events are sent on
                // every version.
                if (Build.VERSION.SDK_INT >= 23) {
                    card3DSWebViewClient.onPageLoadFinished(Helpers.INSTANCE.sanitizeSensitiveUrl$paymentsdk_release(url));
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                card3DSWebViewClient.onPageLoadStarted(Helpers.INSTANCE.sanitizeSensitiveUrl$paymentsdk_release(url));
            }

            @Override
            @TargetApi(23)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                // Only errors for the main document are reported. Errors from sub-resources are
                // dropped, and so is a call with a null request or response.
                if (webResourceRequest != null && webResourceRequest.isForMainFrame() && webResourceResponse != null) {
                    card3DSWebViewClient.onHttpErrorReceived(Helpers.INSTANCE.sanitizeSensitiveUrl$paymentsdk_release(webResourceRequest.getUrl().toString()), webResourceResponse.getStatusCode());
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Goes through onSslError, so the isDebug value at the moment of the error decides
                // the outcome.
                Default3DSWebView.this.onSslError(sslErrorHandler, sslError);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // A message reaches the client only if its level is ERROR.
                if (consoleMessage != null && consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    Card3DSWebViewClient client = card3DSWebViewClient;
                    String message = consoleMessage.message();
                    Intrinsics.checkNotNullExpressionValue(message, "consoleMessage.message()");
                    client.onJavaScriptError(message);
                }
                return false;
            }
        });
    }
}
