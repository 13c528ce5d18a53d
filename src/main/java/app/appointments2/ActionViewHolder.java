/*
 * Binds one optional contact row in a RecyclerView. bind shows or hides the container. A tap on
 * the visible container goes through notifyListener to the OnActionListener, if one has been set.
 */
package app.appointments2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import app.model.ContactInfo;

public class ActionViewHolder extends RecyclerView.ViewHolder {

    public final TextView text;
    public final ViewGroup container;

    public OnActionListener listener;

    public ActionViewHolder(View itemView){
        super(itemView);
        container  = itemView.findViewById(ViewIds.content);
        text  = itemView.findViewById(ViewIds.title);
    }

    private void onContainerClick(View view){
        notifyListener();
    }

    public void bind(ContactInfo action){
        // `visibility` is true when there is nothing to show. A null action hides the row with
        // GONE and leaves the previous text and click listener in place, unseen.
        final boolean visibility = action == null;
        container.setVisibility(visibility ? View.GONE : View.VISIBLE);
        if(!visibility) {
            container.setOnClickListener(this::onContainerClick);
            text.setText(action.getLastName());
        }
    }

    /**
     * Does nothing until setListener has been given a non-null listener.
     */
    public final void notifyListener(){
        if(listener != null) {
            listener.onAction();
        }
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onAction();
    }
}
