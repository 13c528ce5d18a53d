/*
 * Holds one mutable ContentScannerApi reference for a session. The reference starts null until
 * setContentScannerApi is called, so getContentScannerApi returns null before then.
 */
package org.matrix.android.sdk.internal.session.contentscanner;

import org.matrix.android.sdk.internal.session.SessionScope;

/**
 * Holder for the session-scoped ContentScannerApi.
 */
@SessionScope
public final class ContentScannerApiProvider {
    private ContentScannerApi contentScannerApi;

    public final ContentScannerApi getContentScannerApi() {
        return this.contentScannerApi;
    }

    public final void setContentScannerApi(ContentScannerApi contentScannerApi) {
        this.contentScannerApi = contentScannerApi;
    }

}
