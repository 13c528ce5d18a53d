/*
 * Extends a session with its detail view: ordered data components, attached documents, a
 * disclaimer text and a document-access flag. Two copy constructors build one from a plain
 * GarvavoSession or from another GarvavoSessionInfo by calling setters field by field.
 * hasChatHistory scans documents for a CHAT_HISTORY entry.
 */
package ru.yandex.med.entity.garnezo.garvavo;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both lists are owned by this object: setters copy elements in, and getters hand out read-only
 * views. equals and hashCode come from GarvavoSession, so these extra fields do not count.
 */
public class GarvavoSessionInfo extends GarvavoSession {
    private static final long serialVersionUID = 8548744065837287721L;

    /**
     * Final, so the list reference never changes; setComponents replaces contents in place, and
     * views returned earlier by getComponents show the new contents.
     */
    private final List<BaseGarvavoSessionDataItem> components = new ArrayList<>();

    private final List<GarvavoSessionDocument> documents = new ArrayList<>();

    private String disclaimer;

    private boolean hasAccessToDocuments;

    public List<BaseGarvavoSessionDataItem> getComponents() {
        return Collections.unmodifiableList(components);
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public List<GarvavoSessionDocument> getDocuments() {
        return Collections.unmodifiableList(documents);
    }

    public boolean hasAccessToDocuments() {
        return hasAccessToDocuments;
    }

    /**
     * Returns on the first CHAT_HISTORY document; an empty documents list gives false.
     */
    public boolean hasChatHistory() {
        for (GarvavoSessionDocument document : documents) {
            if (document.getDocumentType() == GarvavoDocumentType.CHAT_HISTORY) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null argument throws NullPointerException in addAll after clear has already emptied
     * components.
     */
    public void setComponents(@NonNull final List<BaseGarvavoSessionDataItem> components) {
        this.components.clear();
        this.components.addAll(components);
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    /**
     * Same clear-then-copy rule as setComponents; a null list leaves documents empty and throws.
     */
    public void setDocuments(List<GarvavoSessionDocument> documents) {
        this.documents.clear();
        this.documents.addAll(documents);
    }

    public void setHasAccessToDocuments(boolean hasAccessToDocuments) {
        this.hasAccessToDocuments = hasAccessToDocuments;
    }

    /**
     * The implicit super() call tags the item as ONLINE_APPOINTMENT; both lists start empty.
     */
    public GarvavoSessionInfo() {
    }

    /**
     * Fields not set here (taxonomy, serviceId, primarySession, mediaTypes) keep their defaults of
     * null, false and an empty list, so the result need not equal the source session. Doctor,
     * clinic and receipts are shared references, not copies.
     */
    public GarvavoSessionInfo(GarvavoSession session) {
        setDoctor(session.getDoctor());
        setClinic(session.getClinic());
        setId(session.getId());
        setFeedbackSent(session.isFeedbackSent());
        setStatus(session.getStatus());
        setLegalTitle(session.getLegalTitle());
        setLegalType(session.getLegalType());
        setProfileId(session.getProfileId());
        setVisited(session.isVisited());
        setComponents(Collections.<BaseGarvavoSessionDataItem>emptyList());
        setLocalTime(session.getLocalTime());
        setReceipts(session.getReceipts());
        setPlatformSession(session.isPlatformSession());
    }

    /**
     * Components and documents are copied into this object's own lists; receipts, doctor, clinic
     * and taxonomy are shared with the source. serviceId, primarySession and mediaTypes are not
     * carried over and keep their defaults.
     */
    public GarvavoSessionInfo(GarvavoSessionInfo sessionInfo) {
        setDoctor(sessionInfo.getDoctor());
        setClinic(sessionInfo.getClinic());
        setTaxonomy(sessionInfo.getTaxonomy());
        setVisited(sessionInfo.isVisited());
        setId(sessionInfo.getId());
        setProfileId(sessionInfo.getProfileId());
        setLocalTime(sessionInfo.getLocalTime());
        setStatus(sessionInfo.getStatus());
        setLegalTitle(sessionInfo.getLegalTitle());
        setLegalType(sessionInfo.getLegalType());
        setComponents(sessionInfo.getComponents());
        setFeedbackSent(sessionInfo.isFeedbackSent());
        setDisclaimer(sessionInfo.getDisclaimer());
        setHasAccessToDocuments(sessionInfo.hasAccessToDocuments());
        setReceipts(sessionInfo.getReceipts());
        setDocuments(sessionInfo.getDocuments());
        setPlatformSession(sessionInfo.isPlatformSession());
    }
}
