/*
 * Fills a card from a ServiceCatalog: the title, the description with a clickable caption
 * appended, the footer as a price over a striped status background, and an action button. A null
 * item hides the whole container instead. A caption click reaches the ReceiptListener's onOpened
 * through ActionForwarder. A button click sends the joined name and subtitle to onLinkClicked
 * through LinkClickListener. Both listener classes skip the call when no listener was given.
 */
package garvavo.viewholder;

import app.util.StringUtils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.parcel.model.ServiceCatalog;
import app.res.ColorIds;
import app.res.DimenRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.base2.BaseViewHolder;
import app.util2.ViewUtils;


import ui.placeholder.StripeDrawable;
import ui.widget.ClickableLinkSpan;

public class ReceiptViewHolder
    extends BaseViewHolder<ServiceCatalog>
{
    public final Context context;

    public final ViewGroup container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final View statusBackground;
    public final Button actionButton;

    public final ReceiptListener listener;

    public ReceiptViewHolder(View root, ReceiptListener listener)
    {
        super(root);
        context = root.getContext();
        container = (ViewGroup)root.findViewById(ViewIds.h0);
        titleView = (TextView)root.findViewById(ViewIds.I4);
        subtitleView = (TextView)root.findViewById(ViewIds.s0);
        priceView = (TextView)root.findViewById(ViewIds.h3);
        statusBackground = root.findViewById(ViewIds.g3);
        actionButton = (Button)root.findViewById(ViewIds.L3);

        this.listener = listener;
    }

    @Override
    public void bind(ServiceCatalog data)
    {
        // Visibility is reset on each bind, since an earlier null item may have hidden the
        // container.
        if (data != null)
        {
            container.setVisibility(View.VISIBLE);
            bindHeader(data);
            bindStatus(data);
            bindButton(data);
        }
        else
        {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the name and the subtitle (the name's details) with one space, for example "Consult"
     * and "online" give "Consult online".
     */
    public final String joinName(ServiceCatalog details)
    {
        return StringUtils.joiner(" ").skipNulls().join(details.getName(), details.getSubtitle());
    }

    public final void bindStatus(ServiceCatalog details)
    {
        priceView.setText(details.getFooter());
        int operationColor = ContextCompat.getColor(context, ColorIds.o);
        // getDimensionPixelSize turns the stripe dimension into whole pixels for the drawable.
        int stripeWidth = context.getResources().getDimensionPixelSize(DimenRes.o);
        statusBackground.setBackground(
            new StripeDrawable(operationColor, stripeWidth));
    }

    public final void bindButton(ServiceCatalog details)
    {
        String name = joinName(details);
        // A new listener that captures the current name replaces the previous one, so a reused row
        // sends the name of its latest item.
        actionButton.setOnClickListener(new LinkClickListener(name));

    }

    public final void bindHeader(ServiceCatalog details)
    {
        titleView.setText(details.getTitle());

        // The same caption string is appended to the description and then passed to highlightText,
        // so it can locate that text and attach ActionForwarder to it.
        String openCaption = context.getString(StringIds.j1);

        String text = StringUtils.joiner(" ")
            .join(details.getDescription(),
               openCaption);
        subtitleView.setText(text);
        ViewUtils.highlightText(subtitleView, openCaption, subtitleView.getCurrentTextColor(),
                                new ActionForwarder());
    }

    public interface ReceiptListener
    {
        /**
         * Receives the text that joinName built for the bound item.
         */
        void onLinkClicked(String caption);

        /**
         * Called when the appended caption in the subtitle is clicked.
         */
        void onOpened();
    }

    public final class ActionForwarder
        implements ClickableLinkSpan.OnLinkClickListener
    {
        @Override
        public void onLinkClick()
        {
            if (listener != null)
            {
                listener.onOpened();
            }
        }
    }

    public final class LinkClickListener
        implements View.OnClickListener
    {
        public final String link;

        public LinkClickListener(String link)
        {
            this.link = link;
        }

        @Override
        public void onClick(View v)
        {
            if (listener != null)
            {
                listener.onLinkClicked(link);
            }
        }
    }
}
