/*
 * Checks that the session adapter shows a result's plain text component in its plain text view. A
 * session info holding one PlainTextV1 is given to the adapter. A holder is then created for
 * position 1's view type, bound at position 1, and its TextView is read.
 */
package app.decoration;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.res.ViewIds;
import app.ui.base2.BaseViewHolder;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garnezo.garvavo.item.PlainTextV1;

/** A consultation's result lists its plain text blocks. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationResultTest {

    @After
    public void tearDown() {
        // Clearing the static instance keeps a hub created during this test from carrying over
        // into later tests.
        app.container.ServiceHub.instance = null; // the sign-in hub of this test's start
    }

    @Test
    public void plainTextOfTheResultIsShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlainTextV1 text = new PlainTextV1();
        text.setDescription("Drink warm tea");
        GarvavoSessionInfo info = new GarvavoSessionInfo();
        info.setComponents(Collections.singletonList(text));
        // The remaining constructor arguments are null, and creating and binding the plain text
        // holder completes without them.
        GarvavoSessionAdapter adapter = new GarvavoSessionAdapter(activity, null, null, null);
        adapter.setSessionInfo(info);

        // Position 1, not 0, is where this adapter places the single component, so both the view
        // type and the binding use 1.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);

        assertEquals("Drink warm tea", ((TextView) holder.itemView.findViewById(ViewIds.plain_text)).getText().toString());
    }
}
