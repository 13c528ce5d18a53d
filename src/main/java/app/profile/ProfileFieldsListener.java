/*
 * Callback contract for a profile-field flow: loaded, saved and updated field arrays, step
 * changes, reset, cancellation and finish; updates also carry a time and referId.
 */
package app.profile;

import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;

public interface ProfileFieldsListener {

    void onCancelled();

    void onFieldsLoaded(ProfileDataDescriptor.ProfileFields[] fields);

    void onFieldsSaved(ProfileDataDescriptor.ProfileFields[] fields);

    void onFieldsUpdated(ProfileDataDescriptor.ProfileFields[] fields, long time, String referId);

    void onFinished();

    void onStepChanged(int step);

    void onReset();

}
