/*
 * Lays out a session screen as a header row, an optional chat-history row, one row per session
 * component, then a receipt row and a disclaimer row. Fixed rows are placed by position. Component
 * rows take their view type from the component's class and get their holder from the registry
 * factory for the matching data type. setSessionInfo and showFeedbackSent replace the data and
 * redraw everything; after showFeedbackSent only the header and, if present, the chat row remain.
 * setFeedbackInfo refreshes only the receipt row.
 */
package app.decoration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds2;

import garvavo.viewholder.ButtonViewHolder;
import garvavo.viewholder.ReceiptViewHolder;
import garvavo.viewholder.BrileDexHolder;
import garvavo.viewholder.TextViewHolder;
import garvavo.ui.GarvavoStatusViewHolder;

import java.util.Collections;
import java.util.Map;

import app.ui.base2.BaseViewHolder;

import app.parcel.model.ServiceCatalog;

import common.util.MapUtils;

import briledex.SessionDataViewFactoryRegistry;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDataType;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garnezo.garvavo.item.MedstatusFormURLV1;
import ru.yandex.med.entity.garnezo.garvavo.item.PlainTextV1;
import ru.yandex.med.entity.garnezo.garvavo.item.SectionV1;
import ru.yandex.med.entity.garnezo.garvavo.item.SectionV2;
import ru.yandex.med.entity.garnezo.garvavo.item.TextBoxV1;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.base.garnezo.UnsupportedVersionException;

public class GarvavoSessionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    // View types
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_DISCLAIMER = 1;
    private static final int ITEM_PLAIN = 2;
    private static final int ITEM_SECTION = 3;
    private static final int ITEM_SECTION_V2 = 4;
    private static final int ITEM_TEXTBOX = 5;
    private static final int ITEM_CHAT = 6;
    private static final int ITEM_RECEIPT = 7;
    private static final int ITEM_MEDSTATUS = 8;

    /**
     * Maps each component's exact runtime class to its view type; the four fixed rows have no
     * entry because position decides them. The values are distinct, which lets
     * createComponentHolder invert the map.
     */
    public static final Map<Class, Integer> itemTypeByClass = Collections.unmodifiableMap(new androidx.collection.ArrayMap<Class, Integer>() {{
        put(PlainTextV1.class, ITEM_PLAIN);
        put(SectionV1.class, ITEM_SECTION);
        put(SectionV2.class, ITEM_SECTION_V2);
        put(TextBoxV1.class, ITEM_TEXTBOX);
        put(MedstatusFormURLV1.class, ITEM_MEDSTATUS);
    }});

    /**
     * Both section view types share the SECTION factory and differ only in the value
     * spanByViewType passes to createHolder, 1 for SectionV1 and 2 for SectionV2.
     */
    public static final Map<Integer, GarvavoSessionDataType> dataTypeByViewType = Collections.unmodifiableMap(new androidx.collection.ArrayMap<Integer, GarvavoSessionDataType>() {{
        put(ITEM_PLAIN, GarvavoSessionDataType.PLAINTEXT);
        put(ITEM_SECTION, GarvavoSessionDataType.SECTION);
        put(ITEM_SECTION_V2, GarvavoSessionDataType.SECTION);
        put(ITEM_TEXTBOX, GarvavoSessionDataType.TEXTBOX);
        put(ITEM_MEDSTATUS, GarvavoSessionDataType.MEDSTATUS);
    }});

    public static final Map<Integer, Integer> spanByViewType = Collections.unmodifiableMap(new androidx.collection.ArrayMap<Integer, Integer>() {{
        put(ITEM_PLAIN, 1);
        put(ITEM_SECTION, 1);
        put(ITEM_SECTION_V2, 2);
        put(ITEM_TEXTBOX, 1);
        put(ITEM_MEDSTATUS, 1);
    }});

    public final LayoutInflater inflater;
    public final GarvavoActionListener actionListener;
    public final ReceiptViewHolder.ReceiptListener itemListener;
    public final GarvavoTextListener textListener;
    public final SessionDataViewFactoryRegistry componentFactory;

    /**
     * When true, countItems drops the component, receipt and disclaimer rows.
     */
    public boolean feedbackSent = false;
    public GarvavoSessionInfo sessionInfo;
    public ServiceCatalog feedbackInfo;

    public GarvavoSessionAdapter(
            Context context,
            GarvavoActionListener actionListener,
            ReceiptViewHolder.ReceiptListener itemListener,
            GarvavoTextListener linkListener) {
        inflater = LayoutInflater.from(context);
        this.itemListener = itemListener;
        this.actionListener = actionListener;
        textListener = linkListener;
        // Fetched from the application component, so that component must exist before the adapter
        // is built.
        componentFactory = MedicineApplication.getComponentInstance().getSessionDataViewFactoryRegistry();
    }

    @Override
    public int getItemCount() {
        // No session means an empty list, so countItems only ever sees a non-null session.
        return sessionInfo == null ? 0 : countItems(sessionInfo);
    }

    public final int countItems(@NonNull GarvavoSessionInfo sessionInfo) {
        // Example: three components with chat history give 1 + (3 + 3) = 7 rows; once feedback is
        // sent, the same session gives 1 + 1 = 2.
        int feedbackCount = feedbackSent ? 1 : countComponents(sessionInfo);
        return chatOffset() + feedbackCount;
    }

    public final int countComponents(@NonNull GarvavoSessionInfo sessionInfo) {
        // The extra 3 are the header, receipt and disclaimer rows.
        return sessionInfo.getComponents().size() + 3;
    }

    public final int chatOffset() {
        return hasChatHistory() ? 1 : 0;
    }

    public final boolean hasChatHistory() {
        return sessionInfo != null && sessionInfo.hasChatHistory();
    }

    @Override
    public int getItemViewType(int position) {
        // Header and chat are checked before the last positions, so when feedback is sent and the
        // count shrinks to one or two rows, those rows stay header and chat rather than becoming
        // disclaimer or receipt.
        if (position == 0) {
            return ITEM_HEADER;

        } else if (position == 1 && hasChatHistory()) {
            return ITEM_CHAT;

        } else if (position == lastPosition()) {
            return ITEM_DISCLAIMER;

        } else if (position == lastPosition() - 1) {
            return ITEM_RECEIPT;
        }

        // Skips the header and the optional chat row; with chat history, position 2 becomes
        // component index 0.
        position -= 1 + chatOffset();
        final BaseGarvavoSessionDataItem item = sessionInfo.getComponents().get(position);
        // The component's exact class must be a key of itemTypeByClass; subclasses do not match.
        return itemTypeByClass.get(item.getClass());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_HEADER:
                holder.bind(sessionInfo);
                break;

            case ITEM_DISCLAIMER:
                holder.bind(sessionInfo.getDisclaimer());
                break;

            case ITEM_RECEIPT:
                holder.bind(feedbackInfo);
                break;

            case ITEM_CHAT:
                // The chat-history row carries no data.
                holder.bind(null);
                break;

            default:
                // Uses the same shift as getItemViewType, so the bound component matches the view
                // type chosen for that position.
                position -= 1 + chatOffset();
                // Status holders get the text listener before bind runs.
                if (holder instanceof GarvavoStatusViewHolder) {
                    ((GarvavoStatusViewHolder) holder).urlListener = textListener;
                }
                holder.bind(sessionInfo.getComponents().get(position));
        }
    }

    private int lastPosition() {
        return getItemCount() - 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_HEADER:
                return new BrileDexHolder(inflater.inflate(ViewIds2.itemGarvavoSession, parent, false), actionListener);

            case ITEM_DISCLAIMER:
                return new TextViewHolder(inflater.inflate(ViewIds2.itemGarvavoDisclaimer, parent, false));

            case ITEM_RECEIPT:
                return new ReceiptViewHolder(inflater.inflate(ViewIds2.itemGarvavoReceipt, parent, false), itemListener);

            case ITEM_CHAT:
                return new ButtonViewHolder(inflater.inflate(ViewIds2.itemGarvavoChatHistory, parent, false), actionListener);

            default:
                return createComponentHolder(viewType, parent);
        }
    }


    public final BaseViewHolder createComponentHolder(int viewType, ViewGroup parent) {
        try {
            // Turns the view type into a data type, asks the registry for that type's factory and
            // builds the holder with the view type's spanByViewType value.
            return componentFactory.getFactoryForType(dataTypeByViewType.get(viewType)).createHolder(inflater, parent, spanByViewType.get(viewType));

        } catch (UnsupportedVersionException e) {
            // Inverting itemTypeByClass turns the view type back into the component class for the
            // message; for example, view type 4 gives SectionV2.
            throw new IllegalStateException("Unsupported item version " + MapUtils.invertMap(itemTypeByClass).get(viewType));
        }
    }

    public void showFeedbackSent(GarvavoSessionInfo sessionInfo) {
        feedbackSent = true;
        this.sessionInfo = sessionInfo;
        // The flag is also stored on the session object itself.
        this.sessionInfo.setFeedbackSent(true);
        // A full refresh is needed because the row count changes.
        notifyDataSetChanged();
    }

    public void setFeedbackInfo(ServiceCatalog service) {
        feedbackInfo = service;
        // In the layout with components this is the receipt row; for example, with seven rows it
        // is position 5.
        int refreshPosition = lastPosition() - 1;
        notifyItemChanged(refreshPosition);
    }

    public void setSessionInfo(GarvavoSessionInfo sessionInfo) {
        // A new session always gets the full layout again, undoing any earlier showFeedbackSent.
        feedbackSent = false;
        this.sessionInfo = sessionInfo;
        notifyDataSetChanged();
    }

    public interface GarvavoActionListener {
        void onClose();
        void onCancel();
        void onReceipt(Receipt receipt);
        void onDoctorSelected(GarvavoClinic clinic, GarvavoDoctor doctor, GarvavoTaxonomy specialization);
    }

    public interface GarvavoTextListener {
        void onText(String link);
    }
}
