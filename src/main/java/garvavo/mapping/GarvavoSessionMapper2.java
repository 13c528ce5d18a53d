package garvavo.mapping;

import io.reactivex.Observable;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.med.entity.garnezo.GarneZoItemType;
import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoDocumentType;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDataType;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDocument;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.network.implementation.entity.garnezo.IncludedItem;
import ru.yandex.med.network.implementation.entity.garnezo.GarneZoRelationships;
import ru.yandex.med.network.implementation.entity.garnezo.SimpleData;
import ru.yandex.med.network.implementation.entity.garnezo.SimpleRelationship;
import ru.yandex.med.network.implementation.entity.garnezo.document.DocumentAttributes;
import ru.yandex.med.network.implementation.entity.garnezo.document.DocumentType;
import ru.yandex.med.network.implementation.entity.garnezo.garvavo.GarvavoAttributes;
import ru.yandex.med.network.implementation.entity.garnezo.garvavo.GarvavoTaxonomyAttributes;
import ru.yandex.med.network.implementation.entity.medcarditem.GarneZoItemResponse;
import ru.yandex.med.network.implementation.entity.medcarditem.doctor.DoctorInfoAttributes;
import ru.yandex.med.network.implementation.entity.medcarditem.doctor.DoctorRelationships;
import ru.yandex.med.network.implementation.entity.medcarditem.garvavo.ReceiptItem;
import ru.yandex.med.network.implementation.entity.medcarditem.garvavo.GarvavoAppointmentAttributes;
import ru.yandex.med.network.implementation.entity.medcarditem.garvavo.GarvavoDataItem;

public class GarvavoSessionMapper2 {

    /**
     * Supplies the type adapter for every fromJsonTree call in this class.
     */
    public final Gson gson;

    public GarvavoSessionMapper2(Gson gson) {
        this.gson = gson;
    }

    public GarvavoSessionInfo toSessionInfo(GarneZoItemResponse garneZoItemResponse) {
        GarvavoSessionInfo garvavoSessionInfo = new GarvavoSessionInfo();
        // The main item's raw attribute tree is decoded into typed appointment attributes, whose
        // date, data list, receipts, legal fields and flags feed the setters below.
        GarvavoAppointmentAttributes garvavoAppointmentAttributes =
                gson.getAdapter(GarvavoAppointmentAttributes.class)
                        .fromJsonTree(garneZoItemResponse.getData().getAttributes());

        GarneZoRelationships relationships = garneZoItemResponse.getData().getRelationship();

        garvavoSessionInfo.setId(garneZoItemResponse.getData().getId());
        garvavoSessionInfo.setLocalTime(garvavoAppointmentAttributes.getDate());
        garvavoSessionInfo.setComponents(toDataItems(garvavoAppointmentAttributes.getData()));
        garvavoSessionInfo.setDocuments(
                toSessionDocuments(relationships, garneZoItemResponse.getIncludedItems()));
        garvavoSessionInfo.setDoctor(toDoctor(garneZoItemResponse));
        // Meta must be present, because its disclaimer and document-access flag are read without
        // null checks.
        garvavoSessionInfo.setDisclaimer(garneZoItemResponse.getMeta().getDisclaimer());
        garvavoSessionInfo.setHasAccessToDocuments(garneZoItemResponse.getMeta().getHasAccessToDocuments());
        garvavoSessionInfo.setReceipts(toReceipts(garvavoAppointmentAttributes.getReceipts()));
        garvavoSessionInfo.setLegalTitle(garvavoAppointmentAttributes.getLegalTitle());
        garvavoSessionInfo.setLegalType(garvavoAppointmentAttributes.getLegalType());
        // Nullable Boolean flags count as false unless they are explicitly true, so a missing
        // hasFeedback or isPlatform gives false.
        garvavoSessionInfo.setFeedbackSent(garvavoAppointmentAttributes.getHasFeedback() != null
                && garvavoAppointmentAttributes.getHasFeedback());
        garvavoSessionInfo.setPlatformSession(garvavoAppointmentAttributes.getIsPlatform() != null
                && garvavoAppointmentAttributes.getIsPlatform());

        // Each included item is checked twice: an item whose id equals the main data id supplies
        // the status, and every item is offered to applyTaxonomy. If several items match, the last
        // one's value stays.
        for (IncludedItem item : garneZoItemResponse.getIncludedItems()) {
            if (TextUtils.equals(item.getId(), garneZoItemResponse.getData().getId())) {
                GarvavoAttributes garvavoAttributes =
                        gson.getAdapter(GarvavoAttributes.class)
                                .fromJsonTree(item.getAttributes());
                garvavoSessionInfo.setStatus(garvavoAttributes.getStatus());
            }
            // This runs for each included item, so relationships must be non-null whenever the
            // included list is not empty, even though toSessionDocuments accepts null.
            applyTaxonomy(garvavoSessionInfo, relationships, item);
        }

        return garvavoSessionInfo;
    }

    public final GarvavoDoctor toDoctor(GarneZoItemResponse response) {
        // Only the first included item of the doctor type is used; without one the method returns
        // null and the session gets no doctor.
        IncludedItem doctorItem = findDoctorItem(response.getIncludedItems());
        if (doctorItem != null) {
            DoctorInfoAttributes doctorInfo =
                    gson.getAdapter(DoctorInfoAttributes.class)
                            .fromJsonTree(doctorItem.getAttributes());
            DoctorRelationships relationships =
                    gson.getAdapter(DoctorRelationships.class)
                            .fromJsonTree(doctorItem.getRelationships());

            GarvavoTaxonomy garvavoTaxonomy = new GarvavoTaxonomy();
            // The doctor's taxonomy relationship and its data must be present. The single-entry
            // list built from it carries only the id, with no caption or code.
            garvavoTaxonomy.setId(relationships.getTaxonomy().getData().getId());

            ArrayList<GarvavoTaxonomy> taxonomies = new ArrayList<>();
            taxonomies.add(garvavoTaxonomy);

            GarvavoDoctor doctor = new GarvavoDoctor();
            doctor.setGarvavoId(doctorItem.getId());
            doctor.setName(doctorInfo.getName());
            // The size suffixes are appended directly to the avatar URL, with no separator added;
            // if there is no URL, both avatars stay unset.
            if (doctorInfo.getAvatarUrl() != null) {
                doctor.setAvatar(doctorInfo.getAvatarUrl() + "square_200");
                doctor.setAvatarLarge(doctorInfo.getAvatarUrl() + "square_400");
            }
            doctor.setGrade(doctorInfo.getGrade());
            doctor.setTaxonomies(taxonomies);

            return doctor;
        }

        return null;
    }

    public final IncludedItem findDoctorItem(List<IncludedItem> includedItems) {
        for (IncludedItem includedItem : includedItems) {
            // Compares each item's type with the network string of the doctor item type; the list
            // itself must be non-null.
            if (GarneZoItemType.DOCTOR.getNetworkString().equals(includedItem.getType())) {
                return includedItem;
            }
        }
        return null;
    }

    public final List<BaseGarvavoSessionDataItem> toDataItems(List<GarvavoDataItem> itemData) {
        ArrayList<BaseGarvavoSessionDataItem> list = new ArrayList<>();
        // Builds one item per entry and keeps the input order; a null list throws here.
        for (GarvavoDataItem m : itemData) {
            BaseGarvavoSessionDataItem item = new BaseGarvavoSessionDataItem();
            item.setValueJson(m.getValueString());
            item.setVersion(m.getVersion());
            item.setType(GarvavoSessionDataType.fromNetworkString(m.getType()));
            list.add(item);
        }
        return list;
    }

    public final List<Receipt> toReceipts(List<ReceiptItem> items) {
        // Null and empty input both give the immutable Collections.emptyList(), so callers must
        // not add to the result.
        if (items != null && !items.isEmpty()) {
            return Observable.fromIterable(items)
                    .map(receipt -> {
                        Receipt r = new Receipt();
                        r.setId(receipt.getId());
                        r.setType(receipt.getAttributes().getReceiptType());
                        r.setCaption(receipt.getAttributes().getTitle());
                        r.setLink(receipt.getAttributes().getUrl());
                        return r;
                    })
                    .toList().blockingGet();
        }
        return Collections.emptyList();
    }

    public final List<GarvavoSessionDocument> toSessionDocuments(GarneZoRelationships relationships, List<IncludedItem> itemIncludes) {
        // An included item becomes a document only if its type is "session_document" and its id is
        // also among the relationship documents. For example, relationship ids A and B with
        // included items A and C give only A, in included-list order.
        Map<String, SimpleData> sessionDocumentsById = sessionDocumentsById(relationships);
        List<GarvavoSessionDocument> sessionDocuments = new ArrayList<>();

        for (IncludedItem itemInclude : itemIncludes) {
            if ("session_document".equals(itemInclude.getType())
                    && sessionDocumentsById.get(itemInclude.getId()) != null) {
                // Any document type other than chat history throws in toGarvavoDocumentType, which
                // aborts the whole session mapping.
                sessionDocuments.add(toSessionDocument(itemInclude));
            }
        }
        return sessionDocuments;
    }

    public final GarvavoSessionDocument toSessionDocument(IncludedItem singleDocument) {
        DocumentAttributes documentAttributes =
                gson.getAdapter(DocumentAttributes.class)
                        .fromJsonTree(singleDocument.getAttributes());

        GarvavoSessionDocument sessionDocument = new GarvavoSessionDocument();
        sessionDocument.setId(singleDocument.getId());
        sessionDocument.setMimeType(documentAttributes.getMimeType());
        sessionDocument.setName(documentAttributes.getName());
        sessionDocument.setDocumentType(toGarvavoDocumentType(documentAttributes.getDocumentType()));

        return sessionDocument;
    }

    public final GarvavoDocumentType toGarvavoDocumentType(DocumentType documentType) {
        // CHAT_HISTORY is the only mapped value; null and every other type throw
        // IllegalArgumentException.
        if (documentType == DocumentType.CHAT_HISTORY) {
            return GarvavoDocumentType.CHAT_HISTORY;
        }
        throw new IllegalArgumentException("Unexpected DocumentType item: " + documentType);
    }

    public final Map<String, SimpleData> sessionDocumentsById(GarneZoRelationships relationships) {
        Map<String, SimpleData> result = new HashMap<>();
        // Null relationships, a null documents relationship or a null data list each give an empty
        // map; for a repeated id, the later entry replaces the earlier one.
        if (relationships != null && relationships.getDocuments() != null) {
            if (relationships.getDocuments().getDataList() != null) {
                for (SimpleData department : relationships.getDocuments().getDataList()) {
                    if ("session_document".equals(department.getType())) {
                        result.put(department.getId(), department);
                    }
                }
            }
        }
        return result;
    }

    /**
     * garneZoRelationships must be non-null. The taxonomy is set only for the "session_taxonomy"
     * item whose id matches the relationship's data, and only its caption and code are copied, not
     * the id.
     */
    public final void applyTaxonomy(GarvavoSessionInfo garvavoSessionInfo,
                                    GarneZoRelationships garneZoRelationships,
                                    IncludedItem includedItem) {
        // When the session taxonomy relationship exists, its data must be non-null, because its id
        // is read directly.
        SimpleRelationship sessionTaxonomy = garneZoRelationships.getSessionTaxonomy();
        if (sessionTaxonomy != null) {
            if (TextUtils.equals(includedItem.getType(), "session_taxonomy")) {
                if (TextUtils.equals(includedItem.getId(), sessionTaxonomy.getData().getId())) {
                    GarvavoTaxonomyAttributes garvavoTaxonomyAttributes =
                            gson.getAdapter(GarvavoTaxonomyAttributes.class)
                                    .fromJsonTree(includedItem.getAttributes());
                    GarvavoTaxonomy garvavoTaxonomy = new GarvavoTaxonomy();
                    garvavoTaxonomy.setCaption(garvavoTaxonomyAttributes.getCaption());
                    garvavoTaxonomy.setCode(garvavoTaxonomyAttributes.getCode());
                    // This method is called once per included item, so each match overwrites any
                    // taxonomy set before.
                    garvavoSessionInfo.setTaxonomy(garvavoTaxonomy);
                }
            }
        }
    }
}
