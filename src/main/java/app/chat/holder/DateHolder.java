package app.chat.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import qh.TextModel;
import ui.list.R;

/**
 * The patient's own text message (TextChatMessageMapper's TextModel); the view shows the model text
 * unchanged.
 */
public class DateHolder extends BaseMessageHolder<TextModel> {
    public TextView text;

    public DateHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.chat_date_item, parent, false));
        this.text = itemView.findViewById(R.id.chat_message_text);
    }

    @Override
    public void onBind(@NonNull TextModel messageModel) {
        text.setText(messageModel.getText());
    }
}
