/*
 * Counterparts of the Fragment helpers that start from a HasComponentDispatcher itself. Each
 * null-checks the receiver and reads its componentDispatcher directly, with no ComponentFinder
 * lookup in between.
 */
package com.yandex.payment.sdk.di.android;

import kotlin.jvm.internal.Intrinsics;

public final class HasComponentDispatcherKt {
    public static final <T> T getComponent(HasComponentDispatcher $this$getComponent) {
        Intrinsics.checkNotNullParameter($this$getComponent, "$this$getComponent");
        $this$getComponent.componentDispatcher();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <T> T requireComponent(HasComponentDispatcher $this$requireComponent) {
        Intrinsics.checkNotNullParameter($this$requireComponent, "$this$requireComponent");
        $this$requireComponent.componentDispatcher();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
