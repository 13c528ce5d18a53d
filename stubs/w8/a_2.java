/*
 * Stand-in for Firebase Dynamic Links (FirebaseDynamicLinks, under the obfuscated name the app
 * calls), which is not served here and not rebuilt: no link service is asked; the pending link is
 * the deep link that the opening intent's long dynamic link carries in its "link" parameter.
 */
package w8;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 {

    private static final a_2 instance = new a_2();

    /** getInstance() */
    public static a_2 b() {
        return instance;
    }

    /** getDynamicLink(intent): the pending link data, or null when the intent holds no dynamic link. */
    public Task<b_2> a(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        String link = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Tasks.forResult(link != null ? new b_2(Uri.parse(link)) : null);
    }
}
