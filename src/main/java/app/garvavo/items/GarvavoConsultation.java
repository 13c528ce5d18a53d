package app.garvavo.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/**
 * An article of the feed, held under the consultation names that ArticleMapper fills: its id in
 * sessionId, title in doctorId, text in doctorName, image in title, link in clinicName and type in
 * note; attachments tells whether the page may run JavaScript.
 */
public class GarvavoConsultation implements Parcelable {

    public static final Creator<GarvavoConsultation> CREATOR = new Creator<GarvavoConsultation>() {
        @Override
        public GarvavoConsultation createFromParcel(Parcel in) {
            return new GarvavoConsultation(in);
        }

        @Override
        public GarvavoConsultation[] newArray(int size) {
            return new GarvavoConsultation[size];
        }
    };

    private final String sessionId;
    private final String doctorId;
    private final String doctorName;
    private final String title;
    private final String clinicName;
    private final String note;
    private final boolean attachments;
    private final GarvavoTaxonomy taxonomy;

    private GarvavoConsultation(ConsultationBuilder b) {
        sessionId = b.sessionId;
        doctorId = b.doctorId;
        doctorName = b.doctorName;
        title = b.title;
        clinicName = b.clinicName;
        note = b.note;
        attachments = b.attachments;
        taxonomy = b.taxonomy;
    }

    private GarvavoConsultation(Parcel in) {
        sessionId = in.readString();
        doctorId = in.readString();
        doctorName = in.readString();
        title = in.readString();
        clinicName = in.readString();
        note = in.readString();
        attachments = in.readByte() != 0;
        taxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(doctorId);
        dest.writeString(doctorName);
        dest.writeString(title);
        dest.writeString(clinicName);
        dest.writeString(note);
        dest.writeByte((byte) (attachments ? 1 : 0));
        dest.writeParcelable(taxonomy, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getTitle() {
        return title;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getNote() {
        return note;
    }

    public boolean hasAttachments() {
        return attachments;
    }

    public GarvavoTaxonomy getTaxonomy() {
        return taxonomy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GarvavoConsultation)) return false;
        GarvavoConsultation that = (GarvavoConsultation) o;
        return attachments == that.attachments
                && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(doctorId, that.doctorId)
                && Objects.equals(doctorName, that.doctorName)
                && Objects.equals(title, that.title)
                && Objects.equals(clinicName, that.clinicName)
                && Objects.equals(note, that.note)
                && Objects.equals(taxonomy, that.taxonomy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, doctorId, doctorName, title, clinicName, note, attachments, taxonomy);
    }

    public static final class ConsultationBuilder {
        private String sessionId;
        private String doctorId;
        private String doctorName;
        private String title;
        private String clinicName;
        private String note;
        private boolean attachments;
        private GarvavoTaxonomy taxonomy;

        public ConsultationBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public ConsultationBuilder setDoctorId(String doctorId) {
            this.doctorId = doctorId;
            return this;
        }

        public ConsultationBuilder setDoctorName(String doctorName) {
            this.doctorName = doctorName;
            return this;
        }

        public ConsultationBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConsultationBuilder setClinicName(String clinicName) {
            this.clinicName = clinicName;
            return this;
        }

        public ConsultationBuilder setNote(String note) {
            this.note = note;
            return this;
        }

        public ConsultationBuilder setAttachments(boolean attachments) {
            this.attachments = attachments;
            return this;
        }

        public ConsultationBuilder setTaxonomy(GarvavoTaxonomy taxonomy) {
            this.taxonomy = taxonomy;
            return this;
        }

        public GarvavoConsultation build() {
            return new GarvavoConsultation(this);
        }
    }
}
