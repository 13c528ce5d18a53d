package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

/**
 * Moxy 1 form of a presenter binder: lists the presenter fields of one class. Moxy 2 takes it as its
 * own binder when it is named {@code <class>$$PresentersBinder}.
 */
@SuppressWarnings("rawtypes")
public abstract class PresenterBinder<PresentersContainer> extends moxy.PresenterBinder {

    public abstract List<PresenterField<PresentersContainer>> getPresenterFields();
}
