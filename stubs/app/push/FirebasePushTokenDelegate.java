/*
 * Stand-in for the push SDK's token source (Firebase Cloud Messaging's instance id and registration
 * token), a service that is not rebuilt here: this install gets a random instance id and push
 * token, kept for the process; deleting the token makes the next request hand out a new one.
 */
package app.push;

import java.util.UUID;

import app.prescription.PhotoStatusSource;

import io.reactivex.Single;

public class FirebasePushTokenDelegate implements PhotoStatusSource {

    private static final String instanceId = UUID.randomUUID().toString();

    private static String pushToken;

    /** The push token; a new one is issued after the token was deleted. */
    @Override
    public Single<String> photoUrlState() {
        return Single.fromCallable(FirebasePushTokenDelegate::currentToken);
    }

    /** The instance id of this install. */
    @Override
    public Single<String> photoLabelState() {
        return Single.just(instanceId);
    }

    /** Deletes the current push token. */
    @Override
    public Single<Boolean> photoEnabledState() {
        return Single.fromCallable(FirebasePushTokenDelegate::deleteToken);
    }

    private static synchronized String currentToken() {
        if (pushToken == null) {
            pushToken = instanceId + ":" + UUID.randomUUID();
        }
        return pushToken;
    }

    private static synchronized Boolean deleteToken() {
        pushToken = null;
        return true;
    }
}
