/*
 * Contract for persisting SessionParams keyed by session id. Every operation that changes stored
 * data takes a Continuation in the Kotlin suspend style, while the lookups return their result
 * directly without suspending.
 */
package org.matrix.android.sdk.internal.auth;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.auth.data.Credentials;
import org.matrix.android.sdk.api.auth.data.SessionParams;

public interface SessionParamsStore {
    Object delete(String sessionId, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Uses the same session id string that delete and setTokenInvalid take.
     */
    SessionParams get(String sessionId);

    List<SessionParams> getAll();

    SessionParams getLast();

    Object save(SessionParams sessionParams, Continuation<? super Unit> continuation);

    Object setTokenInvalid(String sessionId, Continuation<? super Unit> continuation);

    /**
     * Keyed by the Credentials object itself rather than by a separate session id.
     */
    Object updateCredentials(Credentials credentials, Continuation<? super Unit> continuation);
}
