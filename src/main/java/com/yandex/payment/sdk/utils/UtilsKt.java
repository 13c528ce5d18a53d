/*
 * Small helpers; instanceOf returns Class.isInstance, which is false for a null object.
 */
package com.yandex.payment.sdk.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UtilsKt {
    public static final void assert_(String message, Function0<Boolean> check) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(check, "check");
    }

    public static final boolean instanceOf(Object obj, Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "clazz");
        // For example, instanceOf("a", CharSequence.class) is true because subtypes match too.
        return cls.isInstance(obj);
    }
}
