/*
 * Contract an activity fulfils so that ActivityIntegrationCallbacks can forward its web view
 * factory and license-link requests to it.
 */
package com.yandex.payment.sdk.ui.common;

import android.content.Intent;
import android.net.Uri;

import com.yandex.payment.sdk.ui.view.Card3DSWebViewDelegateFactory;

public interface PublicApiActivity {
    public Card3DSWebViewDelegateFactory getCard3DSWebViewDelegateFactory();

    public Intent getLicenseLinkIntent(Uri uri);
}
