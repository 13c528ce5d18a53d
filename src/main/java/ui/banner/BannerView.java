/*
 * Banner view that inflates its layout into itself and, on bind, fills the title and subtitle from
 * a ServiceRef and colors them from it. The tertiary value sets the text color and the secondary
 * value sets the background color. For each, a resource color is used when the value is empty and
 * is also passed as the parse default. The background drawable and the outline share one corner
 * radius and top offset, so clipping and shadow follow the drawn shape.
 */
package ui.banner;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.parcel.model.ServiceRef;
import app.res.ColorIds;
import app.res.DimenRes;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.ui.color.ColorUtils;
import app.ui.outline2.RoundedOutlineProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ui.placeholder.RoundedBarDrawable;

public final class BannerView extends FrameLayout
{
    public final Context context;

    public ViewGroup container;
    public TextView titleView;
    public TextView subtitleView;

    /**
     * Both text views, kept in one unmodifiable list so bind can color them in a single loop.
     */
    public List<TextView> textViews;

    public BannerView(@NonNull Context context)
    {
        super(context);
        this.context = context;
        init();
    }

    /**
     * setOutlineProvider needs API level 21, and the NewApi lint check is suppressed for this
     * method.
     */
    @SuppressLint("NewApi")
    public void bind(ServiceRef groupingItem)
    {
        int textColor = ContextCompat.getColor(context, ColorIds.o);
        if (!TextUtils.isEmpty(groupingItem.getTertiary()))
        {
            textColor = ColorUtils.parseColorOrDefault(groupingItem.getTertiary(), textColor);
        }

        for (TextView textView : textViews)
        {
            textView.setTextColor(textColor);
        }

        titleView.setText(groupingItem.getCode());
        subtitleView.setText(groupingItem.getPrimary());

        int defaultBackgroundColor = ContextCompat.getColor(context, ColorIds.a);
        int backgroundColor = defaultBackgroundColor;
        if (!TextUtils.isEmpty(groupingItem.getSecondary()))
        {
            backgroundColor = ColorUtils.parseColorOrDefault(groupingItem.getSecondary(), defaultBackgroundColor);
        }

        Resources resources = context.getResources();
        container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        int cornerRadius = resources.getDimensionPixelSize(DimenRes.a);
        int topOffset = resources.getDimensionPixelSize(DimenRes.b);

        container.setBackground(
            new RoundedBarDrawable(
                backgroundColor,
                cornerRadius,
                topOffset
            )
        );

        container.setOutlineProvider(new RoundedOutlineProvider(
            cornerRadius,
            topOffset
        ));
    }

    public final void findViews()
    {
        container = (ViewGroup)findViewById(ViewIds.g0);
        titleView = (TextView)findViewById(ViewIds.I4);
        subtitleView = (TextView)findViewById(ViewIds.s0);

        textViews = Collections.unmodifiableList(
            Arrays.asList(
                titleView,
                subtitleView
            )
        );

    }

    public final void init()
    {
        // Inflating with this as root attaches the layout as a child. findViews must follow,
        // because it searches those children.
        LayoutInflater.from(context).inflate(ViewIds2.b0, this);

        findViews();
    }

}
