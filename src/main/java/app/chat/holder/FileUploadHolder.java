/*
 * Binds a pending upload from a PairModel into the chat_file_upload_item layout: first becomes the
 * title, and second becomes the size text, formatted as a short file size when it parses as a
 * long.
 */
package app.chat.holder;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import qh.PairModel;
import ui.list.R;

public class FileUploadHolder extends BaseMessageHolder<PairModel> {

    public TextView title;
    public TextView size;

    public FileUploadHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.chat_file_upload_item, parent, false));
        this.title = itemView.findViewById(R.id.chat_file_message_title);
        this.size = itemView.findViewById(R.id.chat_file_message_size);
    }

    @Override
    public void onBind(@NonNull PairModel messageModel) {
        title.setText(messageModel.getFirst());
        // For "2048", formatShortFileSize produces a localized size such as "2.0 kB". A
        // non-numeric second like "n/a", or a null one, throws NumberFormatException and is shown
        // unchanged.
        try {
            long value = Long.parseLong(messageModel.getSecond());
            this.size.setText(Formatter.formatShortFileSize(size.getContext(), value));
        } catch (NumberFormatException e) {
            this.size.setText(messageModel.getSecond());
        }
    }
}
