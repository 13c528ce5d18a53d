/*
 * Drives FeedbackActivity through real input: star taps are synthesized as down and up motion
 * events at an x inside a chosen star, and buttons are clicked. The comment editor is built by
 * hand from the intent the feedback screen started, and its result is fed back through
 * receiveResult. Sending finishes the screen with a FeedbackResult extra, from which the tests
 * read the ratings and tags per block type.
 */
package ru.yandex.med.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.feedback.ui.FeedbackViewIds;
import ru.yandex.med.feedback.comment.FeedbackCommentActivity;
import ru.yandex.med.feedback.entity.FeedbackBlockTag;
import ru.yandex.med.feedback.entity.FeedbackBlockType;
import ru.yandex.med.feedback.entity.FeedbackRequestParams;
import ru.yandex.med.feedback.entity.FeedbackResult;
import ru.yandex.med.feedback.entity.block.params.ClinicFeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.CommentFeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.DoctorFeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.ServiceFeedbackBlockParams;
import ru.yandex.med.feedback.view.FeedbackTagView;

/**
 * Feedback: a tap on the clinic's fourth star enables sending, the comment comes back from its
 * editor, and both are sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackActivityTest {

    @Test
    public void ratedFeedbackIsSentWithTheEditedComment() {
        // The clinic block has empty title and tag maps, so rating it shows no tags; the comment
        // block adds the comment button.
        FeedbackRequestParams params = new FeedbackRequestParams.Builder()
                .addBlock(FeedbackBlockType.CLINIC, new ClinicFeedbackBlockParams("Clinic",
                        Collections.emptyMap(), Collections.emptyMap()))
                .addBlock(FeedbackBlockType.COMMENT, new CommentFeedbackBlockParams())
                .build();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.createIntent(RuntimeEnvironment.getApplication(), params)).setup().get();
        // Running the main looper's queued work first means the send state is read after setup has
        // settled; with no rating, sending is disabled.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isSendEnabled());

        RatingBar stars = activity.findViewById(FeedbackViewIds.clinicRating);
        // Width times 3.5 over the star count is the middle of the fourth star; for a 250-pixel
        // bar with 5 stars, x is 175, between 150 and 200.
        float x = stars.getWidth() * 3.5f / stars.getNumStars();
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp, y is 1 and the meta state is 0, so the bar sees a plain
        // tap at x.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        assertTrue(activity.isSendEnabled());

        activity.findViewById(FeedbackViewIds.commentButton).performClick();
        // The comment button must have started FeedbackCommentActivity for a result; its intent is
        // reused to build that screen.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FeedbackCommentActivity.class.getName(), started.intent.getComponent().getClassName());

        FeedbackCommentActivity commentActivity = Robolectric.buildActivity(FeedbackCommentActivity.class,
                started.intent).setup().get();
        ((EditText) commentActivity.findViewById(FeedbackViewIds.COMMENT_INPUT)).setText("Polite staff");
        Toolbar toolbar = commentActivity.findViewById(FeedbackViewIds.TOOLBAR);
        // performIdentifierAction returns true only when the DONE item is handled, and handling it
        // finishes the editor with a result intent.
        assertTrue(toolbar.getMenu().performIdentifierAction(FeedbackViewIds.DONE, 0));
        assertTrue(commentActivity.isFinishing());
        Intent comment = shadowOf(commentActivity).getResultIntent();
        // The editor's result intent is handed back to the feedback screen with RESULT_OK, under
        // the intent it started.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, comment);
        assertEquals("Polite staff",
                ((TextView) activity.findViewById(FeedbackViewIds.commentText)).getText().toString());

        activity.findViewById(FeedbackViewIds.SEND_BUTTON).performClick();

        assertTrue(activity.isFinishing());
        FeedbackResult result = (FeedbackResult) shadowOf(activity).getResultIntent()
                .getSerializableExtra("EXTRA_FEEDBACK_RESULT");
        assertEquals("Polite staff", result.getComment());
        // The tap in the fourth star's middle is recorded as a clinic rating of 4.
        assertEquals(Integer.valueOf(4), result.getSelectedRating().get(FeedbackBlockType.CLINIC));
    }

    @Test
    public void tagsShownAfterARatingChangeAreTheOnesSent() {
        FeedbackBlockTag queue = new FeedbackBlockTag("queue", "Long queue");
        // Ratings 3 and 4 share the same tag, and the same maps are given to all three blocks.
        Map<Integer, String> titles = Map.of(3, "What went wrong?", 4, "What could be better?");
        Map<Integer, List<FeedbackBlockTag>> tags = Map.of(3, List.of(queue), 4, List.of(queue));
        FeedbackRequestParams params = new FeedbackRequestParams.Builder()
                .addBlock(FeedbackBlockType.DOCTOR, new DoctorFeedbackBlockParams(null, "Video", "Anna", titles, tags))
                .addBlock(FeedbackBlockType.CLINIC, new ClinicFeedbackBlockParams("Clinic", titles, tags))
                .addBlock(FeedbackBlockType.SERVICE, new ServiceFeedbackBlockParams(titles, tags))
                .build();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.createIntent(RuntimeEnvironment.getApplication(), params)).setup().get();
        ShadowLooper.idleMainLooper();

        int[][] blocks = {{FeedbackViewIds.doctorRating, FeedbackViewIds.doctorTagsContainer},
                {FeedbackViewIds.clinicRating, FeedbackViewIds.clinicTagsContainer},
                {FeedbackViewIds.serviceRating, FeedbackViewIds.serviceTagsContainer}};
        // For each block, rate 3, check the first tag, then rate 4: the tag view shown for the new
        // rating must start unchecked, even though the same tag was checked at 3.
        for (int[] block : blocks) {
            RatingBar stars = activity.findViewById(block[0]);
            ViewGroup tagViews = activity.findViewById(block[1]);
            tapStar(stars, 3);
            tagViews.getChildAt(0).performClick();
            tapStar(stars, 4);
            assertFalse(((FeedbackTagView) tagViews.getChildAt(0)).checked);
        }

        activity.findViewById(FeedbackViewIds.SEND_BUTTON).performClick();
        FeedbackResult result = (FeedbackResult) shadowOf(activity).getResultIntent()
                .getSerializableExtra("EXTRA_FEEDBACK_RESULT");
        assertEquals(Integer.valueOf(4), result.getSelectedRating().get(FeedbackBlockType.CLINIC));
        // The clinic's selected tags are an empty list, so the tag checked at rating 3 is not sent
        // after the change to 4.
        assertEquals(List.of(), result.getSelectedTags().get(FeedbackBlockType.CLINIC));
    }

    private static void tapStar(RatingBar stars, int star) {
        // (star - 0.5) / star count places x in the middle of that star; for star 3 on a 250-pixel
        // bar with 5 stars, x is 125.
        float x = stars.getWidth() * (star - 0.5f) / stars.getNumStars();
        long now = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }
}
