/*
 * onMain always posts the block to the main looper, even when it is already on the main thread, so
 * the block runs later, after the caller returns.
 */
package com.yandex.payment.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainQueueRedirectKt {
    public static final void onMain(final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                block.invoke();
            }
        });
    }
}
