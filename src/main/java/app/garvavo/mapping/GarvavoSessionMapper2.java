/*
 * Maps one online-appointment item to a GarvavoSession, reading attributes and relationships with
 * adapters fetched once from Gson. toSession copies the time, status, legal fields, platform and
 * first-pay flags, visited state, media types and receipts. It links the patient, service and a
 * stub doctor by id. Media type names go through a fixed table, and receipts go through
 * mapReceipts.
 */
package app.garvavo.mapping;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import common.util.MapUtils;
import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionMediaType;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.network.implementation.entity.garnezo.IncludedItem;
import ru.yandex.med.network.implementation.entity.garnezo.SimpleRelationship;
import ru.yandex.med.network.implementation.entity.garnezo.garvavo.GarvavoAttributes;
import ru.yandex.med.network.implementation.entity.garnezo.garvavo.GarvavoRelationships;
import ru.yandex.med.network.implementation.entity.medcarditem.garvavo.ReceiptItem;
import io.reactivex.Observable;

public class GarvavoSessionMapper2 {

    public final TypeAdapter<GarvavoAttributes> attributesAdapter;
    public final TypeAdapter<GarvavoRelationships> relationshipsAdapter;

    /**
     * Holds only "video", "audio" and "text"; any other name finds no entry.
     */
    public static final Map<String, GarvavoSessionMediaType> mediaTypesByName = MapUtils.<String, GarvavoSessionMediaType>createHashMapBuilder()
            .put("video", GarvavoSessionMediaType.VIDEO)
            .put("audio", GarvavoSessionMediaType.AUDIO)
            .put("text", GarvavoSessionMediaType.TEXT)
            .build();

    public GarvavoSessionMapper2(Gson gson) {
        this.attributesAdapter = gson.getAdapter(GarvavoAttributes.class);
        this.relationshipsAdapter = gson.getAdapter(GarvavoRelationships.class);
    }

    /**
     * The doctor set here is a stub carrying only its id; GarvavoGarneZoMapper fills in the rest.
     * Doctor and service relationships are optional. The patient relationship is read without a
     * check, so it must be present.
     */
    public GarvavoSession toSession(IncludedItem model) {
        GarvavoAttributes attrs = attributesAdapter.fromJsonTree(model.getAttributes());
        GarvavoRelationships relationships = relationshipsAdapter.fromJsonTree(model.getRelationships());

        GarvavoDoctor garvavoDoctor = null;
        // Once the doctor link exists its data is read unchecked, and the same holds for the
        // service link below.
        if (relationships.getGarvavoDoctor() != null) {
            garvavoDoctor = new GarvavoDoctor();
            garvavoDoctor.setGarvavoId(relationships.getGarvavoDoctor().getData().getId());
        }

        GarvavoSession session = new GarvavoSession();
        session.setLocalTime(attrs.getEventDateTime());
        session.setId(model.getId());
        session.setProfileId(relationships.getGarvavoPatient().getData().getId());
        SimpleRelationship garvavoService = relationships.getGarvavoService();
        if (garvavoService != null)
            session.setServiceId(garvavoService.getData().getId());
        session.setDoctor(garvavoDoctor);
        session.setStatus(attrs.getStatus());
        session.setLegalTitle(attrs.getLegalTitle());
        session.setLegalType(attrs.getLegalType());
        session.setMediaTypes(mediaTypesOf(attrs));
        session.setPlatformSession(attrs.getIsPlatform());
        // Without analytics info the primary-session flag is left unset.
        if (attrs.getAnalyticsInfo() != null) {
            session.setPrimarySession(attrs.getAnalyticsInfo().isFirstPay());
        }
        // True only when frontend attributes exist and seenByUser is true; missing attributes and
        // a null flag both give false.
        boolean visited = attrs.getFrontendAttributes() != null && attrs.getFrontendAttributes().getSeenByUser() != null ? attrs.getFrontendAttributes().getSeenByUser() : false;
        session.setVisited(visited);
        session.setReceipts(mapReceipts(attrs.getReceipts()));

        return session;
    }

    public final List<Receipt> mapReceipts(List<ReceiptItem> receiptsAttributes) {
        // Null or empty input returns the immutable shared empty list, so callers must not add to
        // it. Otherwise the result holds one receipt per item, in input order.
        if (receiptsAttributes == null || receiptsAttributes.isEmpty()) {
            return Collections.emptyList();
        }

        // No scheduler is involved, so this runs on the calling thread and blockingGet returns the
        // collected list. Each item's attributes must be non-null.
        return Observable.fromIterable(receiptsAttributes).map(receiptsAttribute -> {
                    Receipt receipt = new Receipt();
                    receipt.setId(receiptsAttribute.getId());
                    receipt.setType(receiptsAttribute.getAttributes().getReceiptType());
                    receipt.setCaption(receiptsAttribute.getAttributes().getTitle());
                    receipt.setLink(receiptsAttribute.getAttributes().getUrl());
                    return receipt;
                }
        ).toList().blockingGet();
    }

    public final List<GarvavoSessionMediaType> mediaTypesOf(GarvavoAttributes attrs) {
        ArrayList<GarvavoSessionMediaType> mediaTypes = new ArrayList<>();
        // The name list must be non-null. Unknown names are dropped and duplicates are kept, so
        // ["video", "fax", "video"] gives [VIDEO, VIDEO].
        for (String mt : attrs.getMediaTypes()) {
            GarvavoSessionMediaType sessionMediaType = mediaTypesByName.get(mt);
            if (sessionMediaType != null)
                mediaTypes.add(sessionMediaType);
        }
        return mediaTypes;
    }
}
