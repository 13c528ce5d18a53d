package app.prescription;

import async.AsyncValue;

/**
 * Three async values for the photo's URL, label and enabled flag.
 */
public interface PhotoStatusSource {

    AsyncValue<String> photoUrlState();

    AsyncValue<String> photoLabelState();

    AsyncValue<Boolean> photoEnabledState();

}
