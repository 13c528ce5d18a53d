package ru.yandex.med.implementation.facade;

import api.UserConfigRepository;

import facades.ConfigFacade;

/**
 * Keeps the repository it is given and declares no methods of its own.
 */
public class ConfigHolder implements ConfigFacade {

    private final UserConfigRepository userConfigApi;

    public ConfigHolder(UserConfigRepository userConfigApi) {
        this.userConfigApi = userConfigApi;
    }

}
