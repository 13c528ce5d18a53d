/*
 * Result holder pairing a read-only list of sessions with a hasMore flag; both fields are public,
 * final and fixed at construction.
 */
package ru.yandex.med.entity.garnezo.garvavo;

import java.util.Collections;
import java.util.List;

public final class GarvavoSessionsResult {

    public final boolean hasMore;

    public final List<GarvavoSession> sessions;

    public GarvavoSessionsResult(List<GarvavoSession> sessions, boolean hasMore) {
        // unmodifiableList is a view, so later changes to the caller's list still show through; a
        // null list throws NullPointerException.
        this.sessions = Collections.unmodifiableList(sessions);
        this.hasMore = hasMore;
    }

    public List<GarvavoSession> getSessions() {
        return sessions;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
