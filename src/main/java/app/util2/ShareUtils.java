/*
 * Opens a chooser to send several files at once. Each file is exposed as a content URI under the
 * ru.yandex.med.fileprovider authority, and the title becomes both the subject and the chooser
 * heading.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ShareUtils {

    public static void shareFiles(Context context, String title, List<File> fileList) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setType("vnd.android.cursor.dir/email");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        ArrayList<Uri> uris = new ArrayList<>();

        for (File file : fileList) {
            // getUriForFile throws IllegalArgumentException for a file outside the paths
            // configured for this authority, which stops the whole share before the chooser opens.
            Uri uri = FileProvider.getUriForFile(context, "ru.yandex.med.fileprovider", file);
            uris.add(uri);
        }
        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

        context.startActivity(Intent.createChooser(sendIntent, title));
    }

}
