package com.yandex.payment.sdk.ui.bind;

import android.os.Bundle;

import com.yandex.payment.sdk.model.CardBindingModel;

import h.p.a;
import h.p.c0;
import h.p.f0;
import h.w.c;

import o.q.b.m_2;
import o.q.b.o_2;

public final class BindViewModelFactory extends a {
    private final CardBindingModel bindService;

    public BindViewModelFactory(CardBindingModel bindService, c owner, Bundle bundle, int mask, m_2 marker) {
        // When bit 4 of mask is set, the given bundle is ignored and null is used instead.
        this(bindService, owner, (mask & 4) != 0 ? null : bundle);
    }

    @Override
    public <T extends f0> T create(String key, Class<T> modelClass, c0 handle) {
        o_2.f(key, "key");
        o_2.f(modelClass, "modelClass");
        o_2.f(handle, "handle");
        return (T) new BindViewModel(this.bindService, handle);
    }

    public BindViewModelFactory(CardBindingModel bindService, c owner, Bundle bundle) {
        super(owner, bundle);
        o_2.f(bindService, "bindService");
        o_2.f(owner, "owner");
        this.bindService = bindService;
    }
}
