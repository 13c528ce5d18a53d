/*
 * Shows a plain text chat message: the chat_text_item layout is inflated against the parent, and
 * binding copies the LabelModel's label into its text view.
 */
package app.chat.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import qh.LabelModel;
import ui.list.R;

public class TextHolder extends BaseMessageHolder<LabelModel> {
    public TextView text;

    public TextHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.chat_text_item, parent, false));
        this.text = itemView.findViewById(R.id.chat_message_text);
    }

    @Override
    public void onBind(@NonNull LabelModel messageModel) {
        text.setText(messageModel.getLabel());
    }
}
