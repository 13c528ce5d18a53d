/*
 * Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (obfuscated name the app calls):
 * the deep link that a dynamic link opened with.
 */
package w8;

import android.net.Uri;

public class b_2 {

    private final Uri link;

    public b_2(Uri link) {
        this.link = link;
    }

    /** getLink() */
    public Uri a() {
        return link;
    }
}
