/*
 * Adapts platform WebSettings to Card3DSWebSettings by passing each of the three setters straight
 * through. Every change therefore applies to the web view that owns those settings.
 */
package com.yandex.payment.sdk.ui.view;

import android.webkit.WebSettings;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewSettings implements Card3DSWebSettings {
    /**
     * Never reassigned after the constructor, which rejects null.
     */
    private WebSettings webSettings;

    public WebViewSettings(WebSettings webSettings) {
        Intrinsics.checkNotNullParameter(webSettings, "webSettings");
        this.webSettings = webSettings;
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebSettings
    public void setAllowContentAccess(boolean allow) {
        this.webSettings.setAllowContentAccess(allow);
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebSettings
    public void setAllowFileAccess(boolean allow) {
        this.webSettings.setAllowFileAccess(allow);
    }

    @Override // com.yandex.payment.sdk.ui.view.Card3DSWebSettings
    public void setJavaScriptEnabled(boolean enabled) {
        this.webSettings.setJavaScriptEnabled(enabled);
    }
}
