/*
 * Translates the SDK ClientState into the app's ConnectionStatus, matching constants by name,
 * through a read-only table built once when the class loads.
 */
package ru.yandex.med.call.implementation.mappers;

import androidx.annotation.NonNull;

import com.voximplant.sdk.client.ClientState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.med.call.core.entity.ConnectionStatus;

public final class ConnectionStatusMapper {

    public static final Map<ClientState, ConnectionStatus> statusMap;

    static {
        Map<ClientState, ConnectionStatus> tempMap = new HashMap<>();
        tempMap.put(ClientState.DISCONNECTED, ConnectionStatus.DISCONNECTED);
        tempMap.put(ClientState.CONNECTING, ConnectionStatus.CONNECTING);
        tempMap.put(ClientState.CONNECTED, ConnectionStatus.CONNECTED);
        tempMap.put(ClientState.LOGGING_IN, ConnectionStatus.LOGGING_IN);
        tempMap.put(ClientState.LOGGED_IN, ConnectionStatus.LOGGED_IN);
        statusMap = Collections.unmodifiableMap(tempMap);
    }

    @NonNull
    public ConnectionStatus toConnectionStatus(@NonNull ClientState state) {
        // An unlisted key throws IllegalArgumentException instead of yielding null, which keeps
        // the @NonNull result true. A null state also throws here, because the HashMap holds no
        // null key.
        if (!statusMap.containsKey(state)) {
            throw new IllegalArgumentException("Unknown state " + state);
        }

        return statusMap.get(state);
    }
}
