/*
 * Stores two article-notification flags in PrefsStorage and exposes them as Rx types: enabled,
 * defaulting to true, and suggestion shown, defaulting to false, read by isActive and written by
 * setActive. Each read or write runs only when the returned Single or Completable is subscribed.
 */
package app.garvavo;

import io.reactivex.Completable;
import io.reactivex.Single;
import api.FlagsRepository;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.profile.Attribute;
import io.appmetrica.analytics.profile.UserProfile;
import prefs.PrefsStorage;

public class NotificationPreferences implements FlagsRepository {

    public final PrefsStorage preferences;

    public NotificationPreferences(PrefsStorage preferences) {
        this.preferences = preferences;
    }

    @Override
    public Single<Boolean> isEnabled() {
        return Single.fromCallable(() -> readNotificationsEnabled());
    }

    @Override
    public Completable clearFlags() {
        // Writes nothing to preferences: it reads the enabled flag and reports it to AppMetrica as
        // a boolean user-profile attribute, then completes.
        return isEnabled()
                .doOnSuccess(enabled -> AppMetrica.reportUserProfile(UserProfile.newBuilder()
                        .apply(Attribute.customBoolean("Articles Notifications Enabled").withValue(enabled))
                        .build()))
                .ignoreElement();
    }

    @Override
    public Single<Boolean> isActive() {
        // Reads the suggestion-shown key, so it returns false until setActive(true) has been
        // stored.
        return Single.fromCallable(() -> readSuggestionShown());
    }

    @Override
    public Completable setEnabled(boolean enabled) {
        return Completable.fromAction(() -> writeNotificationsEnabled(enabled));
    }

    @Override
    public Completable setActive(boolean active) {
        return Completable.fromAction(() -> writeSuggestionShown(active));
    }

    public final Boolean readNotificationsEnabled() throws Exception {
        // Read and write methods must use the same key strings; a key never written reads as its
        // default here.
        return preferences.getBoolean("article_notifications_enabled", true);
    }

    public final Boolean readSuggestionShown() throws Exception {
        return preferences.getBoolean("article_notifications_suggestion_shown_preference_key", false);
    }

    public final void writeNotificationsEnabled(boolean enabled) throws Exception {
        preferences.putBoolean("article_notifications_enabled", enabled);
    }

    public final void writeSuggestionShown(boolean shown) throws Exception {
        preferences.putBoolean("article_notifications_suggestion_shown_preference_key", shown);
    }
}
