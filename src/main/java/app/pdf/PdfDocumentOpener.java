package app.pdf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a legal document given by its URL: in an app that shows PDF files when one is installed,
 * otherwise as a plain link (the browser). Nothing happens when no app takes either.
 */
public final class PdfDocumentOpener {

    private PdfDocumentOpener() {
    }

    public static void open(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(uri, "application/pdf");
        try {
            activity.startActivity(pdfIntent);
        } catch (ActivityNotFoundException noPdfViewer) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
