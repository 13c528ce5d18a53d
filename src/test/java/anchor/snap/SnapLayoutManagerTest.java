/*
 * Robolectric test of SlidingRecyclerView's anchors. It builds a panel over six rows, each 300
 * pixels tall, gives it two anchors and a recording listener, and lays it out at 600 by 1000
 * pixels. It then calls addAnchor with the middle anchor and lays the panel out again. The test
 * checks which anchor is current after each layout, which changes the listener saw, and whether
 * the earlier anchor is still aligned.
 */
package anchor.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import ru.yandex.med.kit.ui.slidingpanel.SlidingRecyclerView;

import static org.robolectric.Shadows.shadowOf;

/** The sliding panel settles on the anchor it is sent to and reports it to its anchor listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SnapLayoutManagerTest {

    @Test
    public void panelSettlesOnAnchorAndReportsIt() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SlidingRecyclerView panel = new SlidingRecyclerView(activity, null);
        panel.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // The list is given middle first, yet the assertion after the first layout expects top, so
        // the starting anchor is not taken from the list's first entry.
        Anchor top = new Anchor(0, 0f, -1, "TOP");
        Anchor middle = new Anchor(2, 0.5f, -1, "MIDDLE");
        panel.setAnchors(Arrays.asList(middle, top));
        List<String> changes = new ArrayList<>();
        panel.addAnchorListener(new AnchorListener() {
            @Override
            public void onAnchorChanged(@NonNull Anchor anchor, boolean animated) {
                // Each change is recorded as its label, with " animated" appended when animated.
                // The expected list ["MIDDLE"] therefore also asserts that the change was not
                // animated and that settling on top during the first layout reported nothing.
                changes.add(anchor.label + (animated ? " animated" : ""));
            }

            @Override
            public void onAnchorSelected(@NonNull Anchor anchor) {
            }
        });
        activity.setContentView(panel);
        layout(panel);
        assertEquals(top, panel.getCurrentAnchor());

        panel.addAnchor(middle);
        layout(panel);

        assertEquals(middle, panel.getCurrentAnchor());
        assertEquals(Arrays.asList("MIDDLE"), changes);
        assertFalse(panel.getSlidingLayoutManager().isAnchorAligned(top));
    }

    /**
     * Measures the panel at exactly 600 by 1000 and lays it out at that size. It then drains the
     * main looper, so work posted during layout has run before the test asserts.
     */
    private static void layout(SlidingRecyclerView panel) {
        panel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 600, 1000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
