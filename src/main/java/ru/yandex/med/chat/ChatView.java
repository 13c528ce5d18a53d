/*
 * Shows chat messages in a RecyclerView inside a FrameLayout. The constructor inflates the layout
 * and builds the adapter, which first builds the view-type registry and runs a hook. It then
 * builds the layout manager and divider and wires them into the recycler. Each step is a public
 * method that a subclass can override, but overrides run before the subclass's own fields are
 * initialized. Each message's model class selects its view holder through the registry.
 */
package ru.yandex.med.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.adapter.DefaultViewTypeRegistry;
import ui.list.DimenRes;
import ui.list.ItemAdapter;
import ui.list.LayoutRes;
import ui.list.ViewIds;
import app.chat.holder.DateHolder;
import app.chat.holder.FileMessageHolder;
import app.chat.holder.FileUploadHolder;
import app.chat.holder.NoticeHolder;
import app.chat.holder.RemoteImageHolder;
import app.chat.holder.TextHolder;
import app.chat.holder.UserImageHolder;
import qh.AddressModel;
import qh.BaseModel;
import qh.LabelModel;
import qh.NameModel;
import qh.PairModel;
import qh.TextModel;
import qh.TitleModel;
import qh.ValueModel;
import androidx.core.content.ContextCompat;

public class ChatView extends FrameLayout {

    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public DefaultViewTypeRegistry chatStore;

    public ChatView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(@NonNull final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(LayoutRes.layoutRow, this);
        // The view with id ViewIds.toolbar in the inflated layout must be a RecyclerView, or this
        // cast throws ClassCastException.
        recyclerView = (RecyclerView) findViewById(ViewIds.toolbar);
        adapter = createAdapter();
        final RecyclerView.LayoutManager layoutManager = createLayoutManager();
        // The divider is built from the layout manager, so it must be created after it.
        final DividerItemDecoration divider = createDivider(layoutManager);
        setupRecycler(layoutManager, divider);
        // The adapter is attached only after the layout manager and decoration are set.
        recyclerView.setAdapter(adapter);
    }

    public void setMessages(@NonNull List<BaseModel> messages) {
        // Hands the models to the adapter's addItems; display order and holders follow the
        // registry.
        adapter.addItems(messages);
    }

    public void clearMessages() {
        adapter.clearItems();
    }

    @NonNull
    public ItemAdapter createAdapter() {
        // Stores the registry in the field before the hook runs, so onChatStoreCreated can add
        // registrations before ItemAdapter receives the registry.
        chatStore = createChatStore();
        onChatStoreCreated(chatStore);
        return new ItemAdapter(chatStore);
    }

    @NonNull
    public DefaultViewTypeRegistry createChatStore() {
        // One holder for each kind of history message (chat.HistoryItemMapper).
        DefaultViewTypeRegistry store = new DefaultViewTypeRegistry(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each entry maps a model class to a factory that inflates its holder for a parent. For
        // example, a TextModel item becomes a DateHolder.
        store.registerType(TextModel.class, parent -> new DateHolder(inflater, parent));
        store.registerType(LabelModel.class, parent -> new TextHolder(inflater, parent));
        store.registerType(NameModel.class, parent -> new NoticeHolder(inflater, parent));
        store.registerType(ValueModel.class, parent -> new UserImageHolder(inflater, parent));
        store.registerType(TitleModel.class, parent -> new RemoteImageHolder(inflater, parent));
        store.registerType(PairModel.class, parent -> new FileUploadHolder(inflater, parent));
        store.registerType(AddressModel.class, parent -> new FileMessageHolder(inflater, parent));
        return store;
    }

    @NonNull
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end lays items out from the bottom, so a short history rests against
        // the bottom edge.
        layoutManager.setStackFromEnd(true);
        return layoutManager;
    }

    @NonNull
    public DividerItemDecoration createDivider(@NonNull RecyclerView.LayoutManager layoutManager) {
        // The cast requires createLayoutManager to return a LinearLayoutManager. An override
        // returning another type makes this throw unless createDivider is overridden too.
        final DividerItemDecoration divider = new DividerItemDecoration(
                getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation()
        );
        // The divider drawable is loaded from resource DimenRes.dimenPadding.
        divider.setDrawable(ContextCompat.getDrawable(getContext(), DimenRes.dimenPadding));
        return divider;
    }

    public void setupRecycler(@NonNull RecyclerView.LayoutManager layoutManager,
                              @NonNull DividerItemDecoration divider) {
        recyclerView.setLayoutManager(layoutManager);
        // A zero add duration makes new messages appear without animation. This relies on the
        // recycler still having an item animator.
        recyclerView.getItemAnimator().setAddDuration(0L);
        recyclerView.addItemDecoration(divider);
    }

    @NonNull
    public ItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * Empty hook for subclasses to register extra model types. It runs during construction.
     */
    public void onChatStoreCreated(@NonNull DefaultViewTypeRegistry store) {
    }
}
