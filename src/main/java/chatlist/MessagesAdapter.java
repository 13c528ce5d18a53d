package chatlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import app.chat.holder.BaseMessageHolder;
import app.di3.SessionInjector;
import holders.ItemViewHolder;
import moxy.MvpDelegate;
import qh.BaseModel;
import ui.adapter.DefaultViewTypeRegistry;
import ui.list.ItemAdapter;

/**
 * The consultation chat's message list. Rows come from the registry; each row that carries its own
 * presenter gets the session component through inject when it is created.
 */
public class MessagesAdapter extends ItemAdapter {
    public final SessionInjector injector;
    public final MvpDelegate<?> screenPresenters;

    public MessagesAdapter(@NonNull DefaultViewTypeRegistry registry, SessionInjector injector,
                           MvpDelegate<?> screenPresenters) {
        super(registry);
        this.injector = injector;
        this.screenPresenters = screenPresenters;
    }

    /**
     * Starts the list empty; the presenter's view state then delivers the messages.
     */
    public void init() {
        clearItems();
    }

    /**
     * Replaces the shown messages with the given list.
     */
    public void setMessages(@NonNull List<BaseModel> messages) {
        items.clear();
        items.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public BaseMessageHolder<BaseModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseMessageHolder<BaseModel> holder = super.onCreateViewHolder(parent, viewType);
        if (holder instanceof ItemViewHolder) {
            // The row's own presenters are made and bound (its $$PresentersBinder) before they are
            // injected; the row is their view from then on. They hang under the screen's presenters,
            // which detach them when it stops and destroy them with it (one tag per row).
            MvpDelegate<Object> presenters = new MvpDelegate<>(holder);
            presenters.setParentDelegate(screenPresenters, String.valueOf(System.identityHashCode(holder)));
            presenters.onCreate();
            ((ItemViewHolder<?>) holder).inject(injector);
            presenters.onAttach();
        }
        return holder;
    }
}
