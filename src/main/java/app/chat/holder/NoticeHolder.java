/*
 * Shows a notice line in the chat: the chat_message_notice_item layout is inflated against the
 * parent, and binding copies the NameModel's name into its text view.
 */
package app.chat.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import qh.NameModel;
import ui.list.R;

public class NoticeHolder extends BaseMessageHolder<NameModel> {
    public TextView text;

    public NoticeHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.chat_message_notice_item, parent, false));
        this.text = itemView.findViewById(R.id.chat_message_text);
    }

    @Override
    public void onBind(@NonNull NameModel messageModel) {
        text.setText(messageModel.getName());
    }
}
