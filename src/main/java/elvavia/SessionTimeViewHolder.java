/*
 * Shows an audio message's duration in a localized string. The constructor inflates the session
 * time layout and finds the time label once. onBind passes the duration through the shared HH:mm
 * formatter and inserts the result into the sessionTimeText resource.
 */
package elvavia;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.garvavo.message.GarvavoAudioMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.res3.IdResources;
import app.res3.LayoutResources;
import app.res3.StyleResources;

import app.chat.holder.BaseMessageHolder;

public class SessionTimeViewHolder extends BaseMessageHolder<GarvavoAudioMessage> {

    /**
     * Shared by every instance and formatted in the default time zone.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    public TextView timeView;

    public SessionTimeViewHolder(LayoutInflater inflater, ViewGroup parent) {

        super(inflater.inflate(LayoutResources.layoutSessionTime, parent, false));
        initViews();
    }

    private void initViews() {
        timeView = (TextView) itemView.findViewById(IdResources.timeLabel);
    }

    @Override
    public void onBind(GarvavoAudioMessage item) {
        String text;
        // The duration is read as epoch milliseconds and shown as the hours and minutes of that
        // instant; for example 5,400,000 reads as 01:30 when the default zone is UTC.
        text = timeFormat.format(new Date(item.getDuration() ));
        text = itemView.getContext().getString(StyleResources.sessionTimeText, text);
        timeView.setText(text);
    }
}
