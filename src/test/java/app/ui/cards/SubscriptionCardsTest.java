/*
 * Checks that ListHolder's list shows one card per subscription, or a single link card when there
 * are none, and that clicks reach the listener. The show helper inflates the profilesHeader layout
 * into a holder inside a fresh activity and gives it the items. It then lays the views out at a
 * fixed 720 by 1000 and idles the main looper, so the RecyclerView creates its one child. The
 * listener appends each click to clicks in the order the clicks happen.
 */
package app.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.models.parcel.SubscriptionDetails;
import app.res.ViewIds;
import res.Layouts;

/** The subscription cards list shows a card per subscription, or the link card when there is none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubscriptionCardsTest {

    /**
     * A subscription click adds its details object, and a link click adds the string "link".
     */
    private final List<Object> clicks = new ArrayList<>();
    private final CardActionListener listener = new CardActionListener() {
        @Override
        public void onLinkClick() {
            clicks.add("link");
        }

        @Override
        public void onSubscriptionClick(SubscriptionDetails details) {
            clicks.add(details);
        }
    };

    @Test
    public void cardsShowTheirSubscriptionAndReportClicks() {
        // According to the assertions below, the card text comes from the value given to
        // setCancelUrl, with its newline shown as a space. The text colour comes from the value
        // given to setRenewalUrl, #ff0000, which is opaque red 0xffff0000.
        SubscriptionDetails details = new SubscriptionDetails.Builder()
                .setCancelUrl("Two\nconsultations").setRenewalUrl("#ff0000")
                .setStartDate("#00ff00").setEndDate("#0000ff").build();
        RecyclerView list = show(Collections.singletonList(details));
        View card = list.getChildAt(0);
        TextView text = card.findViewById(ViewIds.cardText);
        assertEquals("Two consultations", text.getText().toString());
        assertEquals(0xffff0000, text.getCurrentTextColor());
        // This first click must record the details object.
        card.findViewById(ViewIds.card).performClick();

        // An empty list still yields one child, and that child is the link card.
        View link = show(Collections.<SubscriptionDetails>emptyList()).getChildAt(0);
        assertEquals(link.getContext().getString(app.res.StringIds.linkCardText),
                ((TextView) link.findViewById(ViewIds.cardText)).getText().toString());
        link.findViewById(ViewIds.card).performClick();

        // Exactly two clicks arrived: the card's first, then the link's.
        assertEquals(2, clicks.size());
        assertEquals(details, clicks.get(0));
        assertEquals("link", clicks.get(1));
    }

    private RecyclerView show(List<SubscriptionDetails> items) {
        // Each call builds a new activity, so the second list shares no views with the first.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        ListHolder holder = new ListHolder(
                LayoutInflater.from(activity).inflate(Layouts.profilesHeader, parent, false), listener);
        parent.addView(holder.itemView);
        activity.setContentView(parent);
        holder.updateItems(false, items);
        // Exact sizes are needed because the RecyclerView creates no children until it is measured
        // and laid out.
        parent.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 720, 1000);
        // Idling the main looper runs the work posted while the list was laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Both calls in this test expect exactly one child, whether that is a card or the link
        // card.
        assertEquals(1, holder.recyclerView.getChildCount());
        return holder.recyclerView;
    }
}
