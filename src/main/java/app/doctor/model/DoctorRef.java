/*
 * Wraps a single doctor ID in a holder whose field cannot be reassigned; Builder collects the ID,
 * and build passes the builder itself to the constructor, which copies the ID, null if it was
 * never set.
 */
package app.doctor.model;

/**
 * Doctor reference model
 */
public class DoctorRef {
    public final String doctorId;

    public DoctorRef(Builder builder) {
        this.doctorId = builder.doctorId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public static final class Builder {
        public String doctorId;

        public Builder withDoctorId(String doctorId) {
            this.doctorId = doctorId;
            return this;
        }

        public DoctorRef build() {
            return new DoctorRef(this);
        }
    }
}
