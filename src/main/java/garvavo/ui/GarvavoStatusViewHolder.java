/*
 * Binds a form-link row in a session list. A click on the row's link view passes the item's URL to
 * a listener that is set from outside the holder.
 */
package garvavo.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.decoration.GarvavoSessionAdapter;
import app.res.ViewIds;

import garvavo.viewholder.GarvavoDataViewHolder;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.item.MedstatusFormURLV1;

public class GarvavoStatusViewHolder extends GarvavoDataViewHolder {

    public final Context context;
    public TextView actionView;
    /**
     * This must be assigned before the first click, because onActionClick calls it directly.
     */
    public GarvavoSessionAdapter.GarvavoTextListener urlListener;

    public GarvavoStatusViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        findViews();
    }

    private void findViews() {
        actionView = itemView.findViewById(ViewIds.medstatusFormLink);
    }

    @Override
    public void bind(BaseGarvavoSessionDataItem dataItem) {
        // The cast assumes the adapter routes only MedstatusFormURLV1 items to this holder; any
        // other item type throws ClassCastException here.
        MedstatusFormURLV1 item = (MedstatusFormURLV1) dataItem;
        // The click listener is replaced on every bind, so a recycled view reports the URL of the
        // item it currently shows.
        actionView.setOnClickListener(v -> onActionClick(item, v));
    }

    public final void onActionClick(MedstatusFormURLV1 item, View v) {
        urlListener.onText(item.getUrl());
    }
}
