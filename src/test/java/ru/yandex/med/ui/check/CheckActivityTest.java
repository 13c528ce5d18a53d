package ru.yandex.med.ui.check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;

/**
 * A consultation's receipt opens the way the navigator opens it: the screen (under the app's start,
 * with its receipt presenter bound and injected) shows the receipt's caption and loads its link
 * into the document viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckActivityTest {

    @Test
    public void receiptOpensInTheViewerUnderItsCaption() {
        Receipt receipt = new Receipt();
        receipt.setCaption("Receipt 7");
        receipt.setLink("http://localhost/receipts/7.pdf");

        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class,
                CheckActivity.createIntent(RuntimeEnvironment.getApplication(), receipt)).setup().get();

        assertEquals("Receipt 7", activity.toolbar.getTitle().toString());
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=http://localhost/receipts/7.pdf",
                shadowOf(activity.webView).getLastLoadedUrl());
    }
}
