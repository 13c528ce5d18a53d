/*
 * Exposes two features of a PublicApiActivity, its Card3DSWebViewDelegateFactory and the Intent
 * for a license link, by forwarding each call to the activity given at construction. Both methods
 * reject null where they take or hold a reference.
 */
package com.yandex.payment.sdk.ui.common;

import android.content.Intent;
import android.net.Uri;

import com.yandex.payment.sdk.ui.view.Card3DSWebViewDelegateFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityIntegrationCallbacks {
    private final PublicApiActivity activity;

    public ActivityIntegrationCallbacks(PublicApiActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final Card3DSWebViewDelegateFactory getCard3DSWebViewDelegateFactory() {
        return activity.getCard3DSWebViewDelegateFactory();
    }

    public final Intent getLicenseLinkIntent(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return activity.getLicenseLinkIntent(uri);
    }
}
