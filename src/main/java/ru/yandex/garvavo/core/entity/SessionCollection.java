/*
 * Read-only list of Session objects plus an optional SessionSummary. It offers three lookups: by
 * id, the session the summary points to, and the first session SessionStatusChecker reports as
 * active.
 */
package ru.yandex.garvavo.core.entity;

import java.util.Collections;
import java.util.List;

import chat2.SessionStatusChecker;

public final class SessionCollection {
    public final List<Session> sessions;
    public final SessionSummary summary;

    public SessionCollection(final List<Session> sessions, final SessionSummary summary) {
        // unmodifiableList wraps the caller's list without copying it, so later changes to that
        // list still show through, and a null list throws here.
        this.sessions = Collections.unmodifiableList(sessions);
        this.summary = summary;
    }

    public final Session findSessionById(final String targetSessionId) {
        for (final Session session : sessions) {
            // Calls equals on the argument, so a null id throws. The first session with a matching
            // id is returned, and null comes back when none match.
            if (targetSessionId.equals(session.getId())) {
                return session;
            }
        }
        return null;
    }

    public Session getCurrentSession() {
        // Returns null when summary or its sessionId is null; otherwise it searches by that id,
        // which can also yield null.
        return summary == null ? null : summary.getSessionId() == null ? null : findSessionById(summary.getSessionId());
    }

    public SessionSummary getSummary() {
        return summary;
    }

    public Session findActiveSession() {
        for (final Session session : sessions) {
            // The first session in list order that passes the check wins.
            if (SessionStatusChecker.isActiveStatus(session)) {
                return session;
            }
        }
        return null;
    }

    public List<Session> getSessions() {
        return sessions;
    }
}
