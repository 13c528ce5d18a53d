/*
 * Wraps a row whose container and button both report to one ClickListener. The constructor looks
 * up both views and then wires their click handlers, so a tap on either one ends in
 * notifyListener. collapse shrinks the row so it takes no space.
 */
package app.appointments2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import kotlin.Unit;

public class ButtonsViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup container;
    public Button actionButton;

    public ClickListener listener;

    public ButtonsViewHolder(View itemView) {
        super(itemView);
        // Must run before setClickListeners, which dereferences container and actionButton and
        // would throw NullPointerException on unbound fields.
        bindViews();
        setClickListeners();
    }

    private void bindViews() {
        container = itemView.findViewById(ViewIds.container);
        actionButton = itemView.findViewById(ViewIds.button);
    }

    public final void setClickListeners() {
        container.setOnClickListener(this::onContainerClick);
        actionButton.setOnClickListener(this::onButtonClick);
    }

    public void collapse() {
        // Height 0 and cleared margins leave the row with no visible footprint. The cast throws
        // ClassCastException unless the params are FrameLayout.LayoutParams. Returning
        // Unit.INSTANCE satisfies the Kotlin function type.
        ViewKt.updateLayoutParams(container, layoutParams -> {
            layoutParams.height = 0;
            ((FrameLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }

    public final void onContainerClick(View view) {
        notifyListener();
    }

    public final void onButtonClick(View view) {
        notifyListener();
    }

    public final void notifyListener() {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {

        void onClick();
    }
}
