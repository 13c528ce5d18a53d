/*
 * Shows a subscription block from a SubscriptionsConfig: a title and subtitle in a tappable
 * container that reports to an OnActionListener. A null config hides the container.
 */
package app.appointments2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import ru.yandex.med.entity.config.SubscriptionsConfig;

public class SubscriptionViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public ViewGroup container;

    public OnActionListener listener;

    public SubscriptionViewHolder(View itemView){
        super(itemView);
        bindViews();
    }

    private void bindViews(){
        container = itemView.findViewById(ViewIds.container);
        title     = itemView.findViewById(ViewIds.title);
        subtitle  = itemView.findViewById(ViewIds.subtitle);
    }

    private void onContainerClick(View view){
        notifyListener();
    }

    /**
     * Because this is private, a tap on the container is the only way to reach the listener.
     */
    private void notifyListener(){
        if(listener != null) {
            listener.onAction();
        }
    }

    public void bind(SubscriptionsConfig config){
        // Here `visibility` is true when there is something to show, the reverse of the flag in
        // ActionViewHolder.
        final boolean visibility = config != null;
        // On a null config the old text and click listener stay in place, but the container is
        // GONE and takes no layout space.
        container.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if(visibility) {
            container.setOnClickListener(this::onContainerClick);
            title.setText(config.getTitle());
            subtitle.setText(config.getSubtitle());
        }
    }


    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onAction();
    }

}
