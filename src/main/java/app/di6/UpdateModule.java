/*
 * Creates the remote-config pieces. createUpdateStore, createUpdatePolicy and createUpdateService
 * each return a new object with no inputs, and createUpdater combines a Context, an EventSink and
 * a RemoteConfigStrings into a RemoteConfigManagerImpl. The module keeps nothing, so the sink a
 * manager uses is the one its caller passes in.
 */
package app.di6;

import android.content.Context;

import app.config.EventSink;
import app.config.RemoteConfigManager;
import app.config.RemoteConfigStrings;
import app.config.impl.EventSinkImpl;
import app.config.impl.RemoteConfigManagerImpl;
import app.config.impl.RemoteConfigStringsImpl;
import ru.yandex.med.core.update.UpdateCheckService;

public class UpdateModule {

    public EventSink createUpdateStore() {
        return new EventSinkImpl();
    }

    public RemoteConfigManager createUpdater(Context context,
                                             EventSink store,
                                             RemoteConfigStrings policy) {
        return new RemoteConfigManagerImpl(
                context,
                store,
                policy
        );
    }

    public RemoteConfigStrings createUpdatePolicy() {
        return new RemoteConfigStringsImpl();
    }

    public UpdateCheckService createUpdateService() {
        return new UpdateCheckService();
    }
}
