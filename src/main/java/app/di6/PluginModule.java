/*
 * Creates push-related objects. providePlugins returns five new handlers, and
 * provideDefaultSettings returns a new FirebasePushTokenDelegate as a PhotoStatusSource.
 */
package app.di6;

import app.prescription.PhotoStatusSource;
import app.push.FirebasePushTokenDelegate;
import app.push2.DeeplinkPushHandler;
import app.push2.FavoriteTorroRelHandler;
import app.push2.GenericPushHandler;
import app.push2.PushHandler;
import app.push2.ReferralRewardPushHandler;
import app.push2.GarvavoSessionPushHandler;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PluginModule {

    public List<PushHandler> providePlugins() {
        // Arrays.asList fixes the size and keeps this order, with GenericPushHandler first.
        List<PushHandler> handlers = Arrays.asList(
            new GenericPushHandler(),
            new DeeplinkPushHandler(),
            new ReferralRewardPushHandler(),
            new GarvavoSessionPushHandler(),
            new FavoriteTorroRelHandler()
        );
        // The wrapper also blocks set, which Arrays.asList alone allows.
        return Collections.unmodifiableList(handlers);
    }

    public PhotoStatusSource provideDefaultSettings() {
        return new FirebasePushTokenDelegate();
    }
}
