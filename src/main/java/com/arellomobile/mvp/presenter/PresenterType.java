package com.arellomobile.mvp.presenter;

/**
 * Scope of a presenter field, in the Moxy 1 form that the presenter binders pass.
 */
public enum PresenterType {
    LOCAL,
    WEAK,
    GLOBAL
}
