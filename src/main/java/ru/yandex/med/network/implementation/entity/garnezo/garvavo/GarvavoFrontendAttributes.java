package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import v9.c_2;

public final class GarvavoFrontendAttributes {

    @c_2("is_session_seen")
    private Boolean seenByUser;

    public Boolean getSeenByUser() {
        return seenByUser;
    }
}
