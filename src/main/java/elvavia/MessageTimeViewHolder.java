/*
 * Shows a timed message's time as hours and minutes inside a localized string. The constructor
 * inflates the header layout and finds the time label once. onBind formats getTime with the shared
 * HH:mm formatter and inserts it into the messageTimeText resource.
 */
package elvavia;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.res3.IdResources;
import app.res3.StyleResources;

import app.chat.holder.BaseMessageHolder;

import ui.list.LayoutRes;

import app.garvavo.message.GarvavoTimedMessage;

public class MessageTimeViewHolder extends BaseMessageHolder<GarvavoTimedMessage> {

    /**
     * Shared by every instance and formatted in the default time zone.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    public TextView timeView;

    public MessageTimeViewHolder(LayoutInflater inflater, ViewGroup parent) {

        super(inflater.inflate(LayoutRes.layoutHeader, parent, false));
        initViews();
    }

    private void initViews() {
        timeView = (TextView) itemView.findViewById(IdResources.timeLabel);
    }

    @Override
    public void onBind(GarvavoTimedMessage item) {
        String text;
        // getTime is read as epoch milliseconds; 45,000,000 gives 12:30 when the default zone is
        // UTC.
        text = timeFormat.format(new Date(item.getTime()));
        text = itemView.getContext().getString(StyleResources.messageTimeText, text);
        timeView.setText(text);
    }
}
