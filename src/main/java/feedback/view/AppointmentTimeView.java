/*
 * Feedback block that inflates the feedbackTexts layout and, on bind, writes the block's
 * appointment time into its one text view.
 */
package feedback.view;

import android.content.Context;
import android.widget.TextView;

import app.feedback.ui.FeedbackLayoutIds;
import app.feedback.ui.FeedbackViewIds;

import ru.yandex.med.feedback.entity.FeedbackBlockParams;
import ru.yandex.med.feedback.entity.block.params.AppointmentInfoFeedbackBlockParams;

/**
 * Shows the appointment time of the APPOINTMENT_INFO block.
 */
public class AppointmentTimeView extends FeedbackBlockView {

    public TextView appointmentTimeView;

    public AppointmentTimeView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return FeedbackLayoutIds.feedbackTexts;
    }

    @Override
    public void initViews() {
        // Called from the FeedbackBlockView constructor right after inflation, so this field is
        // set before bind can run.
        appointmentTimeView = findViewById(FeedbackViewIds.appointmentDateTime);
    }

    @Override
    public void bind(FeedbackBlockParams params) {
        // Params of any other type are ignored, and the previously shown text stays.
        if (params instanceof AppointmentInfoFeedbackBlockParams) {
            appointmentTimeView.setText(((AppointmentInfoFeedbackBlockParams) params).getAppointmentTime());
        }
    }
}
