package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.navigation.ResultScreen;

/**
 * The end of a consultation: once its end screens (CancelActivity) hand back their answer, the
 * consultation screen finishes with the ended code, the way the reconnect screen does, and does not
 * ask again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsultationEndTest {

    @Test
    public void theEndScreensAnswerFinishesTheConsultationWithTheEndedCode() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(activity).setIsTaskRoot(false);
        DoctorChatFragment fragment = new DoctorChatFragment();
        fragment.chatPresenter = new ChatPresenter();
        fragment.chatPresenter.router = new ResultScreen(activity, android.R.id.content, code -> { }, "se4");

        fragment.onActivityResult(7890, Activity.RESULT_OK, new Intent().putExtra("session_result", true));

        assertTrue(activity.isFinishing());
        assertEquals(10000000, shadowOf(activity).getResultCode());
    }
}
