package org.matrix.android.sdk.internal.session.filter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Save and get filter properties latest filter created.
 */
public interface FilterRepository {
    /**
     * This is a suspending call that completes with Unit once the filter is stored. Each call
     * defines what the getters below report as the latest filter.
     */
    Object storeSyncFilter(
            Filter filter,
            String userId,
            RoomEventFilter roomLatestEventFilter,
            Continuation<? super Unit> continuation
    );

    Object getStoredSyncFilterBody(Continuation<? super String> continuation);

    Object getStoredSyncFilterId(Continuation<? super String> continuation);

    /**
     * @return the room filter body holding by latest filter created (see {@link #storeSyncFilter(Filter, String, RoomEventFilter, Continuation)}).
     */
    Object getRoomFilterBody(Continuation<? super String> continuation);
}
