package ru.yandex.med.implementation.facade;

import garvavo.api.LifecycleApi;

import prefs.PrefsStorage;

/**
 * Stores whether the onboarding has been shown.
 */
public final class OnboardingStateStore implements LifecycleApi {

    /**
     * Both methods use this key, so renaming it would lose the values already
     * stored.
     */
    private static final String ONBOARDING_BARCODE_DISPLAYED = "onboarding_shown";
    private final PrefsStorage preferences;

    public OnboardingStateStore(PrefsStorage preferences) {
        this.preferences = preferences;
    }

    @Override
    public void markOnboardingShown() {
        preferences.putBoolean(ONBOARDING_BARCODE_DISPLAYED, true);
    }

    @Override
    public boolean isOnboardingShown() {
        return preferences.getFlag(ONBOARDING_BARCODE_DISPLAYED);
    }
}
