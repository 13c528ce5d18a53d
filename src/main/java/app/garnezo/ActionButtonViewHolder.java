/*
 * View holder for a list row with a single button that reports a click to the add-doctor listener;
 * it binds no data.
 */
package app.garnezo;

import android.view.View;

import app.res.ViewIds;
import app.ui.base2.BaseViewHolder;

import ui.garnezo.garvavo.GarneZoAdapter;

public class ActionButtonViewHolder extends BaseViewHolder<Void> {

    public final GarneZoAdapter.AddDoctorListener clickListener;

    public View actionButton;

    public ActionButtonViewHolder(View itemView,
                                  GarneZoAdapter.AddDoctorListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        // Views must be found before the listener is attached, because setupClickListener uses
        // actionButton.
        findViews();
        setupClickListener();
    }

    private void findViews() {
        actionButton = itemView.findViewById(ViewIds.actionButton);
    }

    private void onButtonClick(View view) {
        performAction();
    }

    private void setupClickListener() {
        actionButton.setOnClickListener(this::onButtonClick);
    }

    @Override
    public void bind(Void item) { }

    public final void performAction() {
        // A null listener makes the click do nothing.
        if ( clickListener != null ) {
            clickListener.onAddDoctor();
        }
    }
}
