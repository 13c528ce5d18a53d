/*
 * Attaches a recording view to the upload presenter, feeds it one file message and compares the
 * full ordered list of view calls, so any added, dropped or reordered call fails the test.
 */
package upload;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.garvavo.message.GarvavoUserFileMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The upload row's presenter gets its view state through Moxy 2, and setting an item shows its
 * status on the attached view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UploadPresenterTest {

    /**
     * Records each view call as a "name argument" string in call order; showError records only the
     * throwable's message.
     */
    static class ShownCalls implements UploadView {
        final List<String> calls = new ArrayList<>();

        @Override
        public void showCanceledIcon(boolean visible) {
            calls.add("canceledIcon " + visible);
        }

        @Override
        public void showFileIcon(boolean visible) {
            calls.add("fileIcon " + visible);
        }

        @Override
        public void showFileSize(long size) {
            calls.add("size " + size);
        }

        @Override
        public void setErrorVisible(boolean visible) {
            calls.add("errorVisible " + visible);
        }

        @Override
        public void showName(String name) {
            calls.add("name " + name);
        }

        @Override
        public void setProgress(int progress) {
            calls.add("progress " + progress);
        }

        @Override
        public void showError(Throwable error) {
            calls.add("error " + error.getMessage());
        }

        @Override
        public void showProgress(boolean visible) {
            calls.add("progressVisible " + visible);
        }
    }

    /**
     * Fixed message with name scan.pdf, size 2048 and progress 40; only the status varies, so the
     * two tests differ in that alone.
     */
    static GarvavoUserFileMessage message(String status) {
        GarvavoUserFileMessage message = new GarvavoUserFileMessage();
        message.name = "scan.pdf";
        message.fileSize = 2048;
        message.status = status;
        message.uploadProgress = 40;
        return message;
    }

    @Test
    public void uploadingItemShowsProgressOnTheAttachedView() {
        UploadPresenter presenter = new UploadPresenter();
        ShownCalls view = new ShownCalls();
        // The view is attached before setItem so that the calls reach it and are recorded.
        presenter.attachView(view);

        presenter.setItem(message("UPLOADING"));

        // An uploading item shows progress at 40 and hides the error, cancel and file icons.
        assertEquals(Arrays.asList("name scan.pdf", "size 2048", "errorVisible false",
                "progressVisible true", "canceledIcon false", "progress 40", "fileIcon false"), view.calls);
    }

    @Test
    public void abortedItemShowsItsError() {
        UploadPresenter presenter = new UploadPresenter();
        ShownCalls view = new ShownCalls();
        presenter.attachView(view);
        GarvavoUserFileMessage message = message("ABORTED");
        message.error = new IllegalStateException("no network");

        presenter.setItem(message);

        // For an aborted item the error is first hidden and then shown, progress is hidden and
        // never set, and no cancel-icon call is made; the error call carries the throwable's
        // message.
        assertEquals(Arrays.asList("name scan.pdf", "size 2048", "errorVisible false",
                "progressVisible false", "errorVisible true", "fileIcon false", "error no network"), view.calls);
    }
}
