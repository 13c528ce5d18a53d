/*
 * One-way flag in PrefsStorage under its own key. isRebrandingSheetShown reads false until
 * markRebrandingSheetShown stores true, and nothing in this class clears it.
 */
package app.prefs;

import storage.RebrandingSheetSource;
import prefs.PrefsStorage;

public final class RebrandingSheetStore implements RebrandingSheetSource {

    private static final String KEY = "rebranding_sheet_shown";

    public final PrefsStorage prefs;

    public RebrandingSheetStore(PrefsStorage prefs) {
        this.prefs = prefs;
    }

    @Override
    public boolean isRebrandingSheetShown() {
        return prefs.getBoolean(KEY, false);
    }

    @Override
    public void markRebrandingSheetShown() {
        prefs.putBoolean(KEY, true);
    }
}
