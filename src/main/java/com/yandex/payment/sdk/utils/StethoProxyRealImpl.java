/*
 * Holds a process-wide StethoProxy in a static field reached through Companion. getInstance
 * returns null until setInstance stores one, and each setInstance replaces the last.
 */
package com.yandex.payment.sdk.utils;

import android.content.Context;

import shared.crossplatform.payment.network.StethoProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public final class StethoProxyRealImpl implements StethoProxy {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all callers with no locking, so the last write wins.
     */
    private static StethoProxy instance = null;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final StethoProxy getInstance() {
            return StethoProxyRealImpl.instance;
        }

        public final void initStetho(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

        public final void setInstance(StethoProxy stethoProxy) {
            StethoProxyRealImpl.instance = stethoProxy;
        }
    }

    public void init() {
    }

    @Override // shared.crossplatform.payment.network.StethoProxy
    public void patch(OkHttpClient.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "clientBuilder");
    }
}
