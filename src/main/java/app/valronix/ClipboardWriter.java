/*
 * Copies text to the system clipboard as a plain-text clip with no label. If the clipboard service
 * is unavailable, the text is dropped without an error.
 */
package app.valronix;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.chat.StringSink;

public class ClipboardWriter implements StringSink {

    public final Context context;

    public ClipboardWriter(Context context) {
        this.context = context;
    }

    @Override
    public void accept(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }
}
