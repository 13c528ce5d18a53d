/*
 * Pairs one list of consultations with a count. Both are set through the chaining builder and
 * copied into final fields by the constructor. total has no getter and is read from the public
 * field.
 */
package app.model.media;

import java.util.List;

/**
 * One page of the user's platform consultations and the total the server reports.
 */
public class ConsultationsModel {

    public final List<ConsultationModel> consultations;
    /**
     * Starts at 0 when setTotal is not called; nothing here ties it to consultations.size().
     */
    public final int total;

    public ConsultationsModel(ConsultationsModelBuilder builder) {
        this.consultations = builder.consultations;
        this.total = builder.total;
    }

    public List<ConsultationModel> getConsultations() {
        return consultations;
    }

    public static final class ConsultationsModelBuilder {
        public List<ConsultationModel> consultations;
        public int total;

        public ConsultationsModelBuilder setConsultations(List<ConsultationModel> consultations) {
            this.consultations = consultations;
            return this;
        }

        public ConsultationsModelBuilder setTotal(int total) {
            this.total = total;
            return this;
        }

        /**
         * Keeps the builder's list reference, so the builder and the model share one list.
         */
        public ConsultationsModel build() {
            return new ConsultationsModel(this);
        }
    }
}
