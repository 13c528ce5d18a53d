/*
 * Abstract FrameLayout that hides which web view engine does the work. Callers load pages, add
 * JavaScript bridges, change settings and set a Card3DSWebViewClient, while each subclass decides
 * how SSL errors and the debug flag are handled.
 */
package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class Card3DSWebView extends FrameLayout {
    public Card3DSWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public abstract void addJavascriptInterface(Object object, String interfaceName);

    public abstract void destroy();

    public abstract Card3DSWebSettings getSettings();

    public abstract void loadUrl(String url);

    public abstract void onSslError(SslErrorHandler sslErrorHandler, SslError sslError);

    public abstract void setDebug(boolean isDebug);

    public abstract void setWebViewClient(Card3DSWebViewClient card3DSWebViewClient);
}
