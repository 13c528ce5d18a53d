/*
 * Binds a text-box data item to a row made of a title, a subtitle and a background container. bind
 * casts the item to TextBoxV1, then sets both texts, colors them with the item's font color or a
 * resource default, and paints the background with the item's color or a default. The background
 * is flat, or a DotsDrawable when the wave top border is on. Views are looked up once in the
 * constructor and reused on every bind.
 */
package app.ui.textbox;

import io.reactivex.Observable;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.ColorIds;
import app.res.DimenRes;
import app.res.ViewIds;

import garvavo.viewholder.GarvavoDataViewHolder;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.item.TextBoxV1;

import app.ui.color.ColorUtils;

import ui.placeholder.DotsDrawable;

public class TextBoxViewHolder extends GarvavoDataViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public List<TextView> textViews;
    public ViewGroup backgroundContainer;
    public final Context context;

    public TextBoxViewHolder(View view) {
        super(view);
        context = view.getContext();
        initViews();
        // Software layering is set once here, and applyBackground sets it again before installing
        // the DotsDrawable.
        backgroundContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void initViews() {
        backgroundContainer = itemView.findViewById(ViewIds.textBoxContainer);
        titleView = itemView.findViewById(ViewIds.textBoxTitle);
        subtitleView = itemView.findViewById(ViewIds.textBoxSubtitle);
        // Both text views sit in one fixed list so applyTextColor can color them together.
        textViews = Collections.unmodifiableList(Arrays.asList(titleView, subtitleView));
    }

    @Override
    public void bind(BaseGarvavoSessionDataItem item) {
        // Any item that is not a TextBoxV1 throws ClassCastException here.
        TextBoxV1 data = (TextBoxV1) item;

        applyTitles(data);
        applyTextColor(data);
        applyBackground(data);
    }

    public final void applyBackground(TextBoxV1 data) {
        Context context = itemView.getContext();
        int color = ContextCompat.getColor(context, ColorIds.textBoxBackground);
        // A null or empty color string keeps the resource default. Otherwise the string is parsed,
        // with the default passed in as the fallback.
        if (!TextUtils.isEmpty(data.getBackgroundColor())) {
            color = ColorUtils.parseColorOrDefault(data.getBackgroundColor(), color);
        }

        // The wave border uses a DotsDrawable built from the resolved color and the waveBorderSize
        // dimension in pixels.
        if (data.isWaveBorderTopEnabled()) {
            DotsDrawable drawable = new DotsDrawable(
                    color,
                    context.getResources().getDimensionPixelSize(DimenRes.waveBorderSize)
            );
            backgroundContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            backgroundContainer.setBackground(drawable);
        } else {
            // A flat color replaces any DotsDrawable left from an earlier bind of this reused
            // holder.
            backgroundContainer.setBackgroundColor(color);
        }
    }

    public final void applyTextColor(TextBoxV1 data) {
        int defaultColor = ContextCompat.getColor(context, ColorIds.textBoxText);
        int resolvedColor = defaultColor;
        if (!TextUtils.isEmpty(data.getFontColor())) {
            resolvedColor = ColorUtils.parseColorOrDefault(data.getFontColor(), defaultColor);
        }
        // Copied into a final local, because the lambda below can only capture effectively final
        // values and resolvedColor is reassigned.
        final int color = resolvedColor;
        // fromIterable runs on no scheduler, so blockingForEach colors both views on the calling
        // thread before it returns.
        Observable.fromIterable(textViews).blockingForEach(textView -> textView.setTextColor(color));
    }

    public final void applyTitles(TextBoxV1 data) {
        titleView.setText(data.getTitle());
        subtitleView.setText(data.getSubtitle());
    }
}
