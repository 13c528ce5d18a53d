/*
 * Binds a ServiceCatalog greeting into a bubble card with three parts: a text line ending in a
 * clickable action word, a copyable title on a rounded background, and an action button. A null
 * catalog hides the bubble and skips the rest of binding. Each click, long press or link tap goes
 * through an inner listener class. That class forwards it to the holder's optional
 * MessageActionListener.
 */
package chatlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backgrounds.BubbleBackground;
import backgrounds.RoundedBackground;

import app.res3.ColorResources;
import app.res3.IdResources;
import app.res3.IntegerResources;
import app.res3.StyleResources;

import ui.helpers.ClickableLinkSpan;
import ui.helpers.TextViewUtils;

import app.parcel.model.ServiceCatalog;

import app.ui.outline.RoundRectOutlineProvider;

import app.util.StringUtils;

import androidx.core.content.ContextCompat;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final MessageActionListener listener;

    public ViewGroup container;
    public ViewGroup bubble;
    public TextView textView;
    public TextView copyTextView;
    public View backgroundView;
    public Button actionButton;

    public MessageViewHolder(View itemView, int itemWidth, MessageActionListener listener) {
        super(itemView);
        context = itemView.getContext();
        this.listener = listener;

        // Views are looked up first because setWidth reads the container's layout params.
        findViews();
        setWidth(itemWidth);
    }

    private void findViews() {
        View itemView = this.itemView;
        container = itemView.findViewById(IdResources.container);
        bubble = itemView.findViewById(IdResources.card);
        textView = itemView.findViewById(IdResources.title);
        copyTextView = itemView.findViewById(IdResources.code);
        backgroundView = itemView.findViewById(IdResources.codeBackground);
        actionButton = itemView.findViewById(IdResources.actionButton);
    }

    public void bind(ServiceCatalog serviceCatalog) {
        boolean isVisible = serviceCatalog != null;
        // Visibility is set before the early return, so a recycled holder that showed an old
        // greeting is hidden when the greeting is null.
        bubble.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (!isVisible)
            return;
        styleBubble();
        bindText(serviceCatalog);
        bindCopyText(serviceCatalog);
        bindButton(serviceCatalog);
    }

    private void bindButton(ServiceCatalog serviceCatalog) {
        // The button reports the joined subtitle and description, not the title shown in the copy
        // view.
        String text = buildText(serviceCatalog);
        actionButton.setOnClickListener(new TextClickListener(text));
    }

    private void bindCopyText(ServiceCatalog serviceCatalog) {
        String title = serviceCatalog.getTitle();
        copyTextView.setText(title);
        // Long press reports the same title that is displayed.
        copyTextView.setOnLongClickListener(new CopyLongClickListener(title));

        int defaultPurple = ContextCompat.getColor(context, IntegerResources.cardBackground);
        int corner = context.getResources().getDimensionPixelSize(ColorResources.codeCorner);
        // The copy background uses the card background color with the code corner radius.
        RoundedBackground white = new RoundedBackground(defaultPurple, corner);
        backgroundView.setBackground(white);
    }

    private void bindText(ServiceCatalog serviceCatalog) {
        String actionWord = context.getString(StyleResources.greetingAction);
        // Footer and action word are joined by one space; for example "Hello" and "Start" give
        // "Hello Start".
        String text = StringUtils.joiner(" ").join(serviceCatalog.getFooter(), actionWord);
        textView.setText(text);

        int defaultAccent = ContextCompat.getColor(context, IntegerResources.link);
        // Turns the trailing action word into a clickable link.
        TextViewUtils.linkText(textView, actionWord, defaultAccent, new ActionCallback());
    }

    public final void styleBubble() {
        int offset = context.getResources().getDimensionPixelSize(ColorResources.bubbleTail);
        int radius = context.getResources().getDimensionPixelSize(ColorResources.bubbleRadius);
        int fillColor = ContextCompat.getColor(context, IntegerResources.bubble);
        // The background and the outline provider get the same tail offset and radius.
        bubble.setBackground(new BubbleBackground(fillColor, offset, radius));
        bubble.setOutlineProvider(new RoundRectOutlineProvider(radius, offset));
    }

    private String buildText(ServiceCatalog serviceCatalog) {
        // Joins subtitle and description with one space, with skipEmpty applied to the parts.
        return StringUtils.joiner(" ").skipEmpty().join(serviceCatalog.getSubtitle(), serviceCatalog.getDescription());
    }

    private void setWidth(int width) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Width is set on the container rather than the bubble, so it stays in place when the
        // bubble is hidden.
        params.width = width;
        container.setLayoutParams(params);
    }

    public final class TextClickListener implements View.OnClickListener {
        /**
         * Holds the text captured at bind time; each rebind installs a new listener.
         */
        public final String text;

        public TextClickListener(String title) {
            this.text = title;
        }

        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onButtonClick(text);
        }
    }

    public final class CopyLongClickListener implements View.OnLongClickListener {
        public final String text;

        public CopyLongClickListener(String title) {
            this.text = title;
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null)
                listener.onCopyRequested(text);
            // Returns true even without a listener, so the long press is always consumed.
            return true;
        }
    }

    /**
     * Registered on the action word span; a tap reports completion with no payload.
     */
    public final class ActionCallback implements ClickableLinkSpan.LinkClickListener {
        @Override
        public void onLinkClicked() {
            if (listener != null)
                listener.onActionComplete();
        }
    }

    /**
     * Every callback is optional at the call sites, since each inner listener checks for null
     * first.
     */
    public interface MessageActionListener {
        void onCopyRequested(String text);

        void onButtonClick(String text);

        void onActionComplete();
    }
}
