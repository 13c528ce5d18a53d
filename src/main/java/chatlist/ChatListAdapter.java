/*
 * Shows a list of SubscriptionDetails followed by one greeting row built from a ServiceCatalog.
 * The greeting always takes the last position, so the item count is the message count plus one.
 * Every other position maps straight into messages. updateMessages diffs old and new messages with
 * one extra trailing slot for the greeting, and setGreeting refreshes only that slot.
 */
package chatlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutResources;
import app.parcel.model.ServiceCatalog;
import app.subscription3.SubscriptionDetails;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<SubscriptionDetails> messages = new ArrayList<>();
    public final LayoutInflater inflater;
    public final ChatItemViewHolder.ItemActionListener messageListener;
    public final MessageViewHolder.MessageActionListener greetingListener;
    /**
     * May be null; the greeting holder then hides its bubble.
     */
    public ServiceCatalog greeting;

    public ChatListAdapter(Context context,
                           int itemWidth,
                           MessageViewHolder.MessageActionListener greetingListener,
                           ChatItemViewHolder.ItemActionListener messageListener) {
        inflater = LayoutInflater.from(context);
        this.itemWidth = itemWidth;
        this.greetingListener = greetingListener;
        this.messageListener = messageListener;
    }

    public final int itemWidth;

    public void setGreeting(ServiceCatalog greeting) {
        this.greeting = greeting;
        // Only the greeting slot is rebound; message rows are untouched.
        notifyItemChanged(getGreetingPosition());
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the greeting and 0 a message. With 3 messages the count is 4, and position 3
        // gets type 1.
        if (position == getGreetingPosition())
            return 1;

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        int type = getItemViewType(pos);
        switch (type) {
            case 0: {
                ChatItemViewHolder holder = (ChatItemViewHolder) vh;
                // Positions before the greeting are always below messages.size(), so this index is
                // in range.
                holder.bind(messages.get(pos));
            }
            break;
            case 1:
                MessageViewHolder holder = (MessageViewHolder) vh;
                holder.bind(greeting);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int sp) {
        View itemView;
        // sp is the view type from getItemViewType, so only 0 and 1 occur here.
        switch (sp) {
            case 0:
                itemView = inflater.inflate(LayoutResources.offerItem, vg, false);
                return new ChatItemViewHolder(itemView, itemWidth, messageListener);
            case 1:
                itemView = inflater.inflate(LayoutResources.greetingItem, vg, false);
                return new MessageViewHolder(itemView, itemWidth, greetingListener);
            default:
                throw new IllegalStateException("Unsupported view type");
        }
    }

    // The greeting always occupies the last position, after all messages.
    private int getGreetingPosition() {
        return getItemCount() - 1;
    }

    public void updateMessages(List<SubscriptionDetails> newItems) {
        List<SubscriptionDetails> oldItems = new ArrayList<>(messages);
        messages.clear();
        // The list is replaced before dispatching, so rows bound after the notifications read the
        // new items.
        messages.addAll(newItems);
        // extraCount 1 accounts for the greeting slot, matching the plus one in getItemCount.
        ChatDiffCallback callback = new ChatDiffCallback(oldItems, newItems, 1);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return messages.size() + 1;
    }
}
