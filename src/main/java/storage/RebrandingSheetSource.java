/*
 * Records and queries a flag saying the rebranding sheet was shown.
 */
package storage;

public interface RebrandingSheetSource {

    boolean isRebrandingSheetShown();

    void markRebrandingSheetShown();
}
