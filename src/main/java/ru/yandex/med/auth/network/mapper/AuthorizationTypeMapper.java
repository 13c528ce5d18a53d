package ru.yandex.med.auth.network.mapper;

import com.google.gson.JsonObject;

import ru.yandex.med.auth.entity.AuthorizationType;

/**
 * How the account's user signed in, as the account server names it ("full", "social",
 * "phonish"); any other name is OTHER.
 */
public class AuthorizationTypeMapper {

    public AuthorizationType map(JsonObject document) {
        String type = PatientMapper.string(document.getAsJsonObject("data")
                .getAsJsonObject("attributes"), "authorizationType");
        if (type != null) {
            for (AuthorizationType value : AuthorizationType.values()) {
                if (value.name().equalsIgnoreCase(type)) {
                    return value;
                }
            }
        }
        return AuthorizationType.OTHER;
    }
}
