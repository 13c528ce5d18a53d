package com.arellomobile.mvp.presenter;

import moxy.MvpPresenter;

/**
 * Moxy 1 form of a presenter field: the binders name its scope too.
 */
public abstract class PresenterField<PresentersContainer> extends moxy.presenter.PresenterField<PresentersContainer> {

    protected final PresenterType presenterType;

    public PresenterField(String tag, PresenterType presenterType, String presenterId,
                          Class<? extends MvpPresenter> presenterClass) {
        super(tag, presenterId, presenterClass);
        this.presenterType = presenterType;
    }

    public PresenterType getPresenterType() {
        return presenterType;
    }
}
