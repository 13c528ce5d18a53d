/*
 * Binds a file message from an AddressModel into the chat_file_message_item layout: line1 goes
 * into the title view and line2 into the size view, formatted as a short file size when it parses
 * as a long.
 */
package app.chat.holder;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import qh.AddressModel;
import ui.list.R;

public class FileMessageHolder extends BaseMessageHolder<AddressModel> {

    public TextView title;
    public TextView size;

    public FileMessageHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.chat_file_message_item, parent, false));
        this.title = itemView.findViewById(R.id.chat_file_message_title);
        this.size = itemView.findViewById(R.id.chat_file_message_size);
    }

    @Override
    public void onBind(@NonNull AddressModel messageModel) {
        title.setText(messageModel.getLine1());
        // For "2048", formatShortFileSize produces a localized size such as "2.0 kB". A
        // non-numeric line2 like "unknown", or a null one, throws NumberFormatException and is
        // shown as it stands.
        try {
            long value = Long.parseLong(messageModel.getLine2());
            this.size.setText(Formatter.formatShortFileSize(size.getContext(), value));
        } catch (NumberFormatException e) {
            this.size.setText(messageModel.getLine2());
        }
    }
}
