/*
 * Registers a holder factory for each model class in the view-type registry, hands the registry to
 * the shared adapter, then lays out a real RecyclerView so the adapter creates and binds rows.
 * Each holder is a bare TextView, so what a row shows comes straight from its onBind.
 */
package ui.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.chat.holder.BaseMessageHolder;
import qh.BaseModel;
import qh.SimpleModel;
import qh.TextModel;
import ui.adapter.DefaultViewTypeRegistry;

/** The shared list adapter gives each model the holder registered for its class and shows its data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ItemAdapterTest {

    @Test
    public void itemsAreShownByTheHoldersRegisteredForTheirClass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultViewTypeRegistry registry = new DefaultViewTypeRegistry(activity);
        // Each registration maps a model class to a factory that builds its holder from the parent
        // ViewGroup.
        registry.registerType(TextModel.class, parent -> new LabelHolder<TextModel>(parent) {
            @Override
            public void onBind(@NonNull TextModel model) {
                label.setText(model.getValue() + ": " + model.getText());
            }
        });
        registry.registerType(SimpleModel.class, parent -> new LabelHolder<SimpleModel>(parent) {
            @Override
            public void onBind(@NonNull SimpleModel model) {
                label.setText(model.getValue());
            }
        });
        ItemAdapter adapter = new ItemAdapter(registry);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        TextModel text = new TextModel();
        text.setValue("Note");
        text.setText("take twice a day");
        SimpleModel simple = new SimpleModel();
        simple.setValue("Dr. Petrova");
        // The same SimpleModel appears twice, to check that models of one class share one view
        // type.
        adapter.addItems(Arrays.<BaseModel>asList(simple, text, simple));
        // A RecyclerView creates no children until it is measured and laid out; exact 480x800
        // specs leave room for all three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Runs anything the list posted to the main looper during layout.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        assertEquals("Dr. Petrova", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Note: take twice a day", ((TextView) list.getChildAt(1)).getText().toString());
        // Rows 0 and 2 hold the same class, so they must map to the same view type.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));
    }

    /**
     * Base for the test holders: the item view is a plain TextView, kept as label so subclasses
     * only set its text.
     */
    abstract static class LabelHolder<T extends BaseModel> extends BaseMessageHolder<T> {
        final TextView label;

        LabelHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            label = (TextView) itemView;
        }
    }
}
