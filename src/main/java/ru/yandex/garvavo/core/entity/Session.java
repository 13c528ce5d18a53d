/*
 * Mutable record of one session, filled through setters. It is carried as a Parcelable or stored
 * through Java serialization. It links a GarvavoService, a taxonomy, a subject, doctor and patient
 * data, video and chat user objects, and several string identifiers. status is a plain string that
 * nothing here checks against the ASSIGNED to UNSUCCESS constants. equals and hashCode cover the
 * same sixteen fields, and writeToParcel and the Parcel constructor must keep one shared field
 * order.
 */
package ru.yandex.garvavo.core.entity;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public class Session implements Parcelable, Serializable {
    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(final Parcel source) {
            return new Session(source);
        }

        @Override
        public Session[] newArray(final int size) {
            return new Session[size];
        }
    };

    /**
     * These are plain strings, so a comparison with getStatus() must use equals and matches only
     * this exact lowercase text.
     */
    public static final String ASSIGNED = "assigned";
    public static final String CLOSED = "closed";
    public static final String ENDED = "ended";
    public static final String PENDING = "pending";
    public static final String SUCCESS = "success";
    public static final String STARTED = "started";
    public static final String UNSUCCESS = "unsuccess";

    private static final long serialVersionUID = 1213396145760941956L;

    /**
     * Kept as text with no date parsing, so equals compares it character by character.
     */
    private String created;
    private String id;
    private String roomId;
    private String status;
    private String favoriteDoctorId;
    private String appointmentId;

    private GarvavoService service;
    private GarvavoTaxonomy taxonomy;
    private GarvavoSubject subject;
    private Doctor doctor;
    private Patient patient;
    private VideoUser videoUser;
    private ChatUser chatUser;

    private SessionMediaType sessionMediaType;
    private SessionType sessionType;
    private String paymentUrl;

    /**
     * Leaves every field null. The session is then filled through the setters.
     */
    public Session() {
    }

    /**
     * Compares all sixteen fields with null-safe equality. The two enums compare by reference,
     * which is exact for enum constants. Nested objects use their own equals. GarvavoService does
     * not override equals, so two sessions match on service only when they hold the same instance
     * or both hold null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Session session = (Session) o;

        // Each !(a != null ? !a.equals(b) : b != null) term is true when both values are null or
        // a.equals(b). The later Objects.equals terms give the same result.
        return !(id != null ? !id.equals(session.id) : session.id != null) &&
                !(roomId != null ? !roomId.equals(session.roomId) : session.roomId != null) &&
                !(status != null ? !status.equals(session.status) : session.status != null) &&
                !(created != null ? !created.equals(session.created) : session.created != null) &&
                !(favoriteDoctorId != null ? !favoriteDoctorId.equals(session.favoriteDoctorId) : session.favoriteDoctorId != null) &&
                sessionType == session.sessionType &&
                sessionMediaType == session.sessionMediaType &&
                !(service != null ? !service.equals(session.service) : session.service != null) &&
                !(taxonomy != null ? !taxonomy.equals(session.taxonomy) : session.taxonomy != null) &&
                !(subject != null ? !subject.equals(session.subject) : session.subject != null) &&
                !(doctor != null ? !doctor.equals(session.doctor) : session.doctor != null) &&
                !(patient != null ? !patient.equals(session.patient) : session.patient != null) &&
                !(videoUser != null ? !videoUser.equals(session.videoUser) : session.videoUser != null) &&
                Objects.equals(appointmentId, session.appointmentId) &&
                Objects.equals(paymentUrl, session.paymentUrl) &&
                (chatUser != null ? chatUser.equals(session.chatUser) : session.chatUser == null);
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    /**
     * @return created date.
     */
    public String getCreated() {
        return created;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public String getFavoriteDoctorId() {
        return favoriteDoctorId;
    }

    public String getId() {
        return id;
    }

    public Patient getPatient() {
        return patient;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public GarvavoService getService() {
        return service;
    }

    public SessionMediaType getSessionMediaType() {
        return sessionMediaType;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public String getStatus() {
        return status;
    }

    public GarvavoSubject getSubject() {
        return subject;
    }

    public GarvavoTaxonomy getTaxonomy() {
        return taxonomy;
    }

    public VideoUser getVideoUser() {
        return videoUser;
    }

    /**
     * Combines the same fields as equals, using the 31-multiplier scheme with null counted as 0,
     * so equal sessions get equal hashes. Changing a field after the session is placed in a
     * HashSet or used as a HashMap key changes its hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (roomId != null ? roomId.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (created != null ? created.hashCode() : 0);
        result = 31 * result + (favoriteDoctorId != null ? favoriteDoctorId.hashCode() : 0);
        result = 31 * result + (sessionType != null ? sessionType.hashCode() : 0);
        result = 31 * result + (sessionMediaType != null ? sessionMediaType.hashCode() : 0);
        result = 31 * result + (service != null ? service.hashCode() : 0);
        result = 31 * result + (taxonomy != null ? taxonomy.hashCode() : 0);
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
        result = 31 * result + (patient != null ? patient.hashCode() : 0);
        result = 31 * result + (videoUser != null ? videoUser.hashCode() : 0);
        result = 31 * result + (chatUser != null ? chatUser.hashCode() : 0);
        result = 31 * result + (appointmentId != null ? appointmentId.hashCode() : 0);
        result = 31 * result + (paymentUrl != null ? paymentUrl.hashCode() : 0);
        return result;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setChatUser(ChatUser chatUser) {
        this.chatUser = chatUser;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public void setFavoriteDoctorId(String favoriteDoctorId) {
        this.favoriteDoctorId = favoriteDoctorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setService(GarvavoService service) {
        this.service = service;
    }

    public void setSessionMediaType(SessionMediaType sessionMediaType) {
        this.sessionMediaType = sessionMediaType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(GarvavoSubject subject) {
        this.subject = subject;
    }

    public void setTaxonomy(GarvavoTaxonomy taxonomy) {
        this.taxonomy = taxonomy;
    }

    /**
     * Sets sessionType, the field that getSessionType returns.
     */
    public void setType(SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public void setVideoUser(VideoUser videoUser) {
        this.videoUser = videoUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.roomId);
        dest.writeString(this.status);
        dest.writeString(this.created);
        dest.writeParcelable(this.service, flags);
        dest.writeParcelable(this.taxonomy, flags);
        dest.writeParcelable(this.subject, flags);
        dest.writeParcelable(this.doctor, flags);
        dest.writeParcelable(this.patient, flags);
        dest.writeParcelable(this.videoUser, flags);
        dest.writeParcelable(this.chatUser, flags);
        // SessionMediaType is Parcelable, but this field is written through Java serialization, so
        // its ordinal-based writeToParcel is not used here.
        dest.writeSerializable(this.sessionMediaType);
        dest.writeSerializable(this.sessionType);
        dest.writeString(this.favoriteDoctorId);
        dest.writeString(this.appointmentId);
        dest.writeString(this.paymentUrl);
    }

    /**
     * Reads fields in writeToParcel's order. Each readParcelable gets the class loader of the type
     * expected at that position.
     */
    public Session(Parcel in) {
        this.id = in.readString();
        this.roomId = in.readString();
        this.status = in.readString();
        this.created = in.readString();
        this.service = in.readParcelable(GarvavoService.class.getClassLoader());
        this.taxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        this.subject = in.readParcelable(GarvavoSubject.class.getClassLoader());
        this.doctor = in.readParcelable(Doctor.class.getClassLoader());
        this.patient = in.readParcelable(Patient.class.getClassLoader());
        this.videoUser = in.readParcelable(VideoUser.class.getClassLoader());
        this.chatUser = in.readParcelable(ChatUser.class.getClassLoader());
        // These casts throw ClassCastException if the stream holds a different serializable type
        // at this position, which happens when reads and writes fall out of step.
        this.sessionMediaType = (SessionMediaType) in.readSerializable();
        this.sessionType = (SessionType) in.readSerializable();
        this.favoriteDoctorId = in.readString();
        this.appointmentId = in.readString();
        this.paymentUrl = in.readString();
    }
}
