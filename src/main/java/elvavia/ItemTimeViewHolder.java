/*
 * Shows a status message's timestamp as hours and minutes inside a localized string. The
 * constructor inflates the header layout and finds the time label once. onBind formats the
 * timestamp with the shared HH:mm formatter and inserts the result into the statusTimeText
 * resource.
 */
package elvavia;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.garvavo.message.GarvavoSessionStatusMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.res3.IdResources;
import app.res3.StyleResources;

import app.chat.holder.BaseMessageHolder;

import ui.list.LayoutRes;

public class ItemTimeViewHolder extends BaseMessageHolder<GarvavoSessionStatusMessage> {

    /**
     * One formatter shared by every instance; it uses the default time zone, so 3,600,000 ms shows
     * as 01:00 when that zone is UTC.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    public TextView timeView;

    public ItemTimeViewHolder(LayoutInflater inflater, ViewGroup parent) {

        super(inflater.inflate(LayoutRes.layoutHeader, parent, false));
        initViews();
    }

    private void initViews() {
        timeView = (TextView) itemView.findViewById(IdResources.timeLabel);
    }

    @Override
    public void onBind(@NonNull GarvavoSessionStatusMessage item) {
        String date;
        date = timeFormat.format(new Date(item.getTimestamp() ));
        date = itemView.getContext().getString(StyleResources.statusTimeText, date);
        timeView.setText(date);
    }
}
