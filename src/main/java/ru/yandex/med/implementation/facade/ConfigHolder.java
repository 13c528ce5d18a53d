/*
 * Implements ConfigFacade over a SubscriptionsProvider; the shown code stores it and makes no
 * calls on it.
 */
package ru.yandex.med.implementation.facade;

import app.garvavo.api.SubscriptionsProvider;

import facades.ConfigFacade;

public class ConfigHolder implements ConfigFacade {

    private final SubscriptionsProvider userConfigApi;

    public ConfigHolder(SubscriptionsProvider userConfigApi) {
        this.userConfigApi = userConfigApi;
    }

}
