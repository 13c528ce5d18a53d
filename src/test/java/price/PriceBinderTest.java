/*
 * Inflates the price view through PriceBinder with a price, an old price and a discount, then
 * reads it back through PriceViewHolder. The test checks each text, that the old price's paint
 * carries the strike-through flag, and that the old price is laid out on the price's text
 * baseline.
 */
package price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The price view of the "appointment created" sheet: price, struck old price and discount. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PriceBinderTest {

    @Test
    public void showsThePriceWithTheOldOneStruckOnOneLine() {
        // The FrameLayout only serves as the parent the view is inflated against; it is never
        // shown.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new PriceBinder().inflate(parent,
                new PriceBinder.Params("900 ₽", "1200 ₽", "-25%", true));

        PriceViewHolder holder = new PriceViewHolder(view);
        assertEquals("900 ₽", holder.getPriceText().getText().toString());
        assertEquals("1200 ₽", holder.getOldPriceText().getText().toString());
        // The flag is tested with a mask because the paint may carry other flags at the same time.
        assertTrue((holder.getOldPriceText().getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("-25%", holder.getDiscountText().getText().toString());
        ConstraintLayout.LayoutParams old =
                (ConstraintLayout.LayoutParams) holder.getOldPriceText().getLayoutParams();
        // baselineToBaseline holds the id of the view it aligns to, so an equal id means the old
        // price shares the price's baseline, which puts both on one line.
        assertEquals(holder.getPriceText().getId(), old.baselineToBaseline);
    }
}
