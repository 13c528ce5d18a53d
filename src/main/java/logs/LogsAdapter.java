/*
 * Feeds log lines to a RecyclerView. setItems replaces the whole backing list and refreshes the
 * view, onCreateViewHolder inflates a row, and onBindViewHolder writes the item's message into
 * that row's text view.
 */
package logs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.res.ViewIds2;

import java.util.ArrayList;
import java.util.List;

public class LogsAdapter extends RecyclerView.Adapter<LogsAdapter.LogViewHolder> {

    /**
     * The adapter owns this list. Callers' lists are copied into it, so later changes to a
     * caller's list do not reach the view.
     */
    public final List<LogItem> items = new ArrayList<>();
    public final LayoutInflater inflater;

    public LogsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull LogViewHolder holder, int position) {
        LogItem item = items.get(position);
        holder.bindText(item.getMessage());
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new LogViewHolder(inflater.inflate(ViewIds2.itemLog, parent, false));
    }

    public void setItems(List<LogItem> leftItems) {
        items.clear();
        items.addAll(leftItems);
        // This is a full refresh without per-item animations, since any number of rows may have
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LogViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public LogViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so binding does not search the view tree
            // again.
            textView = itemView.findViewById(ViewIds.logItemText);
        }

        public void bindText(String text) {
            textView.setText(text);
        }
    }
}
