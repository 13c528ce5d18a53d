/*
 * Stand-in for the deferred app link lookup of an ad attribution SDK (the link an install ad
 * carried), which is not rebuilt here: no attribution service is asked, so there is never a
 * deferred link and the callback gets null.
 */
package applinks;

import android.content.Context;
import android.net.Uri;

public final class DeferredLinkFetcher {

    private DeferredLinkFetcher() {
    }

    public static void fetch(Context context, Callback callback) {
        callback.onFetched(null);
    }

    public interface Callback {
        void onFetched(DeferredLink link);
    }

    public interface DeferredLink {
        Uri getTargetUri();
    }
}
