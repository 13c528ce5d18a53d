/*
 * Supplies BindViewModel instances to the lifecycle library, each built with the shared
 * CardBindingModel and the SavedStateHandle that the base factory creates from the owner's saved
 * state and the default bundle.
 */
package com.yandex.payment.sdk.ui.bind;

import android.os.Bundle;

import com.yandex.payment.sdk.model.CardBindingModel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BindViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final CardBindingModel bindService;

    public BindViewModelFactory(CardBindingModel bindService, SavedStateRegistryOwner owner, Bundle bundle, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask drops the bundle: mask 4 passes null as the defaults, mask 0 keeps the
        // given bundle.
        this(bindService, owner, (mask & 4) != 0 ? null : bundle);
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        return (T) new BindViewModel(this.bindService, handle);
    }

    public BindViewModelFactory(CardBindingModel bindService, SavedStateRegistryOwner owner, Bundle bundle) {
        super(owner, bundle);
        Intrinsics.checkNotNullParameter(bindService, "bindService");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.bindService = bindService;
    }
}
