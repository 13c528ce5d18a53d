package app.garvavo.items;

import java.util.List;

import app.dto.DoctorDto;
import app.model.media.ConsultationModel;

/**
 * What the main screen's doctors section shows: the consultations the user booked (options) and
 * the favorite doctors (steps); required once both have loaded.
 */
public class GarvavoSectionState {

    private final boolean required;
    private final List<ConsultationModel> options;
    private final List<DoctorDto> steps;

    public GarvavoSectionState(boolean required, List<ConsultationModel> options, List<DoctorDto> steps) {
        this.required = required;
        this.options = options;
        this.steps = steps;
    }

    public boolean isRequired() {
        return required;
    }

    public List<ConsultationModel> getOptions() {
        return options;
    }

    public List<DoctorDto> getSteps() {
        return steps;
    }
}
