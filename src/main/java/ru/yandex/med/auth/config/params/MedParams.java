package ru.yandex.med.auth.config.params;

import android.text.TextUtils;

import network.Interceptors;
import passport.PassportApi;
import app.tracking2.TrackerDispatcher;
import app.analytics.favorites.UiConfig;

/**
 * Набор параметров модуля авторизации, собираемый через {@link MedParamsBuilder}.
 */
public class MedParams {

    public Interceptors eventListener;
    /**
     * The only final field. Every other field stays public and can be reassigned after build.
     */
    public final PassportApi passportApi;
    public String clientId;
    public UiConfig uiConfig;
    public String partner;
    public boolean debugEnabled;
    public TrackerDispatcher tracker;

    /**
     * All other fields stay null or false until a setter or apply method sets them.
     */
    public MedParams(PassportApi passportApi) {
        this.passportApi = passportApi;
    }

    public Interceptors getEventListener() {
        return eventListener;
    }

    public String getClientId() {
        return clientId;
    }

    public UiConfig getUiConfig() {
        return uiConfig;
    }

    public PassportApi getPassportApi() {
        return passportApi;
    }

    public TrackerDispatcher getTracker() {
        return tracker;
    }

    public String getPartner() {
        return partner;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Debug is optional: build accepts the default false when withDebugEnabled is never called.
     */
    public final void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setUiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    public void setTracker(TrackerDispatcher tracker) {
        this.tracker = tracker;
    }

    /**
     * Данный метод обязателен для использования, так как этого требует билдер вложенного класса
     * {@link MedParamsBuilder}
     *
     * @see MedParamsBuilder#withEventListener(Interceptors)
     */
    public static void applyEventListener(MedParams medParams, Interceptors listener) {
        medParams.eventListener = listener;
    }

    /**
     * Данный метод обязателен для использования, так как этого требует билдер вложенного класса
     * {@link MedParamsBuilder}
     *
     * @see MedParamsBuilder#withPartner(String)
     */
    public static void applyPartner(MedParams medParams, String partner) {
        medParams.partner = partner;
    }

    /**
     * @see MedParamsBuilder#withDebugEnabled(boolean)
     */
    public static void applyDebugEnabled(MedParams medParams, boolean enabled) {
        // Goes through the final setter rather than writing the field directly.
        medParams.setDebugEnabled(enabled);
    }

    /**
     * Билдер возвращает из build() один и тот же объект, поэтому его не следует использовать повторно.
     */
    public static class MedParamsBuilder {

        /**
         * Public, and every with* call mutates this one instance in place.
         */
        public final MedParams params;

        public MedParamsBuilder(PassportApi passportApi) {
            this.params = new MedParams(passportApi);
        }

        public MedParamsBuilder withEventListener(Interceptors listener) {
            applyEventListener(params, listener);
            return this;
        }

        public MedParamsBuilder withClientId(String clientId) {
            params.setClientId(clientId);
            return this;
        }

        public MedParamsBuilder withDebugEnabled(boolean enabled) {
            applyDebugEnabled(params, enabled);
            return this;
        }

        public MedParamsBuilder withUiConfig(UiConfig uiConfig) {
            params.setUiConfig(uiConfig);
            return this;
        }

        public MedParamsBuilder withTracker(TrackerDispatcher tracker) {
            params.setTracker(tracker);
            return this;
        }

        public MedParamsBuilder withPartner(String partner) {
            applyPartner(params, partner);
            return this;
        }

        public MedParams build() {
            // Tracker, client id, UI config and event listener must be non-null, and
            // partner non-empty. An empty client id still passes, and passportApi and the debug flag
            // are not checked.
            if (params.getTracker() == null
                    || params.getClientId() == null
                    || params.getUiConfig() == null
                    || TextUtils.isEmpty(params.getPartner())
                    || params.getEventListener() == null) {
                throw new IncompleteParamsBuilderException();
            }
            // Later with* calls on this builder still change the object returned here.
            return params;
        }
    }
}
