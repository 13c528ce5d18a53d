/*
 * Session entity tagged as an online appointment in its BaseGarneZoItem base, carrying doctor,
 * clinic, taxonomy, status and legal strings, flags, receipts and media types. Callers fill it
 * through setters; equals and hashCode cover the same sixteen own fields and ignore base state. It
 * crosses process boundaries as a Parcelable: writeToParcel writes the base first and then its own
 * fields, and the Parcel constructor reads them back in the same sequence. GarvavoSessionInfo
 * extends it and reuses these equals, hashCode and parcel methods.
 */
package ru.yandex.med.entity.garnezo.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garnezo.BaseGarneZoItem;
import ru.yandex.med.entity.garnezo.GarneZoItemType;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class GarvavoSession extends BaseGarneZoItem {
    private static final long serialVersionUID = 7461737598464822669L;

    public static final String LEGAL_INFO = "info";

    public static final String LEGAL_MEDICAL = "medical";

    /**
     * setStatus accepts any String, so nothing limits status to these constants; compare with
     * equals, not ==.
     */
    public static final String STATUS_ASSIGNED = "assigned";

    public static final String STATUS_CANCELED = "canceled";

    public static final String STATUS_CLOSED = "closed";

    public static final String STATUS_ENDED = "ended";

    public static final String STATUS_NEW = "new";

    public static final String STATUS_PENDING = "pending";

    public static final String STATUS_SUCCESS = "success";

    public static final String STATUS_UNSUCCESS = "unsuccess";

    private GarvavoClinic clinic;

    private GarvavoDoctor doctor;

    private boolean feedbackSent;

    private String id;

    private String legalTitle;

    private String legalType;

    private String localTime;

    /**
     * Starts as an empty list, not null, but setMediaTypes can replace it with null, which equals
     * and hashCode tolerate.
     */
    private List<GarvavoSessionMediaType> mediaTypes = new ArrayList<>();

    private boolean platformSession;

    private boolean primarySession;

    private String profileId;

    /**
     * Receipts round-trip through writeTypedList and createTypedArrayList, so a null list written
     * here is read back as null rather than empty.
     */
    private List<Receipt> receipts = new ArrayList<>();

    private String serviceId;

    private String status;

    private GarvavoTaxonomy taxonomy;

    private boolean visited = false;

    /**
     * Every session built here is tagged ONLINE_APPOINTMENT in the base item; the Parcel
     * constructor instead restores base state through super(in).
     */
    public GarvavoSession() {
        super(GarneZoItemType.ONLINE_APPOINTMENT);
        feedbackSent = false;
    }

    /**
     * Compares only this class's fields, not BaseGarneZoItem state. Subclass fields such as
     * GarvavoSessionInfo's components and documents are ignored too. Because getClass must match,
     * a GarvavoSessionInfo never equals a GarvavoSession. Lists compare element by element, in
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GarvavoSession session = (GarvavoSession) o;
        // Each nullable field counts two nulls as equal; doctor, clinic and taxonomy rely on their
        // own equals, so their field-by-field meaning is decided there.
        return visited == session.visited
                && feedbackSent == session.feedbackSent
                && primarySession == session.primarySession
                && platformSession == session.platformSession
                && (id != null ? id.equals(session.id) : session.id == null)
                && (profileId != null ? profileId.equals(session.profileId) : session.profileId == null)
                && (serviceId != null ? serviceId.equals(session.serviceId) : session.serviceId == null)
                && (localTime != null ? localTime.equals(session.localTime) : session.localTime == null)
                && (doctor != null ? doctor.equals(session.doctor) : session.doctor == null)
                && (clinic != null ? clinic.equals(session.clinic) : session.clinic == null)
                && (status != null ? status.equals(session.status) : session.status == null)
                && (legalType != null ? legalType.equals(session.legalType) : session.legalType == null)
                && (legalTitle != null ? legalTitle.equals(session.legalTitle) : session.legalTitle == null)
                && (taxonomy != null ? taxonomy.equals(session.taxonomy) : session.taxonomy == null)
                && (receipts != null ? receipts.equals(session.receipts) : session.receipts == null)
                && (mediaTypes != null ? mediaTypes.equals(session.mediaTypes) : session.mediaTypes == null);

    }

    public GarvavoClinic getClinic() {
        return clinic;
    }

    public GarvavoDoctor getDoctor() {
        return doctor;
    }

    public String getId() {
        return id;
    }

    public String getLegalTitle() {
        return legalTitle;
    }

    public String getLegalType() {
        return legalType;
    }

    public String getLocalTime() {
        return localTime;
    }

    public List<GarvavoSessionMediaType> getMediaTypes() {
        return mediaTypes;
    }

    public String getProfileId() {
        return profileId;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStatus() {
        return status;
    }

    public GarvavoTaxonomy getTaxonomy() {
        return taxonomy;
    }

    /**
     * Null-safe shortcut: returns null when no taxonomy is set instead of throwing.
     */
    public String getTaxonomyCaption() {
        return taxonomy == null ? null : taxonomy.getCaption();
    }

    public String getTaxonomyCode() {
        return taxonomy == null ? null : taxonomy.getCode();
    }

    @Override
    public int hashCode() {
        // Folds in the same sixteen fields equals compares, so equal sessions hash alike. Example:
        // a freshly constructed session has every field null or false (adding 0) except the two
        // empty lists, whose hash is 1; receipts gives 31*0+1 = 1 and mediaTypes gives 31*1+1 =
        // 32.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (profileId != null ? profileId.hashCode() : 0);
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (localTime != null ? localTime.hashCode() : 0);
        result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
        result = 31 * result + (clinic != null ? clinic.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (legalType != null ? legalType.hashCode() : 0);
        result = 31 * result + (legalTitle != null ? legalTitle.hashCode() : 0);
        result = 31 * result + (visited ? 1 : 0);
        result = 31 * result + (feedbackSent ? 1 : 0);
        result = 31 * result + (primarySession ? 1 : 0);
        result = 31 * result + (platformSession ? 1 : 0);
        result = 31 * result + (taxonomy != null ? taxonomy.hashCode() : 0);
        result = 31 * result + (receipts != null ? receipts.hashCode() : 0);
        result = 31 * result + (mediaTypes != null ? mediaTypes.hashCode() : 0);
        return result;
    }

    public boolean isFeedbackSent() {
        return feedbackSent;
    }

    public boolean isPlatformSession() {
        return platformSession;
    }

    public boolean isPrimarySession() {
        return primarySession;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setClinic(GarvavoClinic clinic) {
        this.clinic = clinic;
    }

    public void setDoctor(GarvavoDoctor doctor) {
        this.doctor = doctor;
    }

    public void setFeedbackSent(boolean feedbackSent) {
        this.feedbackSent = feedbackSent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegalTitle(String legalTitle) {
        this.legalTitle = legalTitle;
    }

    public void setLegalType(String legalType) {
        this.legalType = legalType;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up in this
     * session and in equals and hashCode.
     */
    public void setMediaTypes(List<GarvavoSessionMediaType> mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    public void setPlatformSession(boolean platformSession) {
        this.platformSession = platformSession;
    }

    public void setPrimarySession(boolean primarySession) {
        this.primarySession = primarySession;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * Stores the reference as given; GarvavoSessionInfo's copy constructors pass the source's list
     * here, so both objects share one receipts list.
     */
    public void setReceipts(List<Receipt> receipts) {
        this.receipts = receipts;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxonomy(GarvavoTaxonomy taxonomy) {
        this.taxonomy = taxonomy;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    /**
     * Base fields first, then this class's in a fixed order; GarvavoSession(Parcel) must read the
     * same types in the same order, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.profileId);
        dest.writeString(this.serviceId);
        dest.writeString(this.localTime);
        // writeParcelable accepts null and records it, so doctor, clinic and taxonomy may be unset
        // when parceling.
        dest.writeParcelable(this.doctor, flags);
        dest.writeParcelable(this.clinic, flags);
        dest.writeString(this.status);
        dest.writeString(this.legalType);
        dest.writeString(this.legalTitle);
        // Each boolean takes one byte, 1 or 0; the constructor treats any nonzero byte as true.
        dest.writeByte(this.visited ? (byte) 1 : (byte) 0);
        dest.writeByte(this.feedbackSent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.primarySession ? (byte) 1 : (byte) 0);
        dest.writeByte(this.platformSession ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.taxonomy, flags);
        dest.writeTypedList(this.receipts);
        dest.writeList(this.mediaTypes);
    }

    public GarvavoSession(Parcel in) {
        // Must run first so the base class consumes exactly the values its writeToParcel wrote
        // before this class reads its own.
        super(in);
        this.id = in.readString();
        this.profileId = in.readString();
        this.serviceId = in.readString();
        this.localTime = in.readString();
        // Each readParcelable gets the class loader of the expected type so the written class name
        // can be resolved.
        this.doctor = in.readParcelable(GarvavoDoctor.class.getClassLoader());
        this.clinic = in.readParcelable(GarvavoClinic.class.getClassLoader());
        this.status = in.readString();
        this.legalType = in.readString();
        this.legalTitle = in.readString();
        this.visited = in.readByte() != 0;
        this.feedbackSent = in.readByte() != 0;
        this.primarySession = in.readByte() != 0;
        this.platformSession = in.readByte() != 0;
        this.taxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        this.receipts = in.createTypedArrayList(Receipt.CREATOR);
        // readList appends into an existing list, so a new ArrayList is created before it is
        // filled.
        this.mediaTypes = new ArrayList<>();
        in.readList(mediaTypes, GarvavoSessionMediaType.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android unparcels through this field; createFromParcel always builds a plain GarvavoSession
     * from the Parcel constructor.
     */
    public static final Parcelable.Creator<GarvavoSession> CREATOR = new Parcelable.Creator<GarvavoSession>() {
        @Override
        public GarvavoSession createFromParcel(Parcel source) {
            return new GarvavoSession(source);
        }

        @Override
        public GarvavoSession[] newArray(int size) {
            return new GarvavoSession[size];
        }
    };
}
