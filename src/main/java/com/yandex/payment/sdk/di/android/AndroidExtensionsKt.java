/*
 * Extension helpers that start from a Fragment and reject a null receiver with Kotlin's parameter
 * check. They then locate a HasComponentDispatcher for that fragment through ComponentFinder.find
 * and read its componentDispatcher. getComponent and requireComponent follow the same lookup path.
 */
package com.yandex.payment.sdk.di.android;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidExtensionsKt {
    public static final <T> T getComponent(Fragment $this$getComponent) {
        Intrinsics.checkNotNullParameter($this$getComponent, "$this$getComponent");
        ComponentFinder finder = ComponentFinder.INSTANCE;
        ComponentFinder.find(HasComponentDispatcher.class, $this$getComponent).componentDispatcher();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <T> T requireComponent(Fragment $this$requireComponent) {
        Intrinsics.checkNotNullParameter($this$requireComponent, "$this$requireComponent");
        ComponentFinder finder = ComponentFinder.INSTANCE;
        ComponentFinder.find(HasComponentDispatcher.class, $this$requireComponent).componentDispatcher();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
