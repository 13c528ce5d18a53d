/*
 * Builds the feedback screen's block views inside a container. render clears the container, then
 * walks the block types in the order the request params give them. For each type it creates a
 * matching view, binds that type's params when they are present, and appends the view. Doctor,
 * clinic, service and comment views receive the presenter, so their events go back to it. Block
 * types that have no matching view are skipped.
 */
package app.feedback.ui;

import android.content.Context;
import android.view.ViewGroup;

import feedback.view.AppointmentTimeView;
import feedback.view.CommentView;
import feedback.view.FeedbackBlockView;

import ru.yandex.med.feedback.entity.FeedbackBlockType;
import ru.yandex.med.feedback.entity.FeedbackRequestParams;
import ru.yandex.med.feedback.view.ClinicFeedbackBlockView;
import ru.yandex.med.feedback.view.DoctorFeedbackBlockView;
import ru.yandex.med.feedback.view.ServiceFeedbackBlockView;

public final class FeedbackBlocksRenderer {

    public final ViewGroup container;
    public final Context context;
    public final FeedbackPresenter presenter;

    public FeedbackBlocksRenderer(ViewGroup container, FeedbackPresenter presenter) {
        // The context is read once from the container and reused for every view that
        // createBlockView builds.
        this.context = container.getContext();
        this.container = container;
        this.presenter = presenter;
    }

    public void render(FeedbackRequestParams params) {
        // Clearing first means that calling render again with new params replaces the blocks
        // instead of adding duplicates.
        container.removeAllViews();
        for (FeedbackBlockType blockType : params.getOrderedBlockTypes()) {
            FeedbackBlockView child = createBlockView(blockType);
            // createBlockView returns null for block types it has no case for, and those types are
            // left out of the layout.
            if (child == null) {
                continue;
            }
            // A view is bound only when the map has an entry for its type, so a view without
            // params stays in its initial state.
            if (params.getBlockParams().containsKey(blockType)) {
                //noinspection unchecked
                child.bind(params.getBlockParams().get(blockType));
            }
            container.addView(child);
        }
    }

    /**
     * Returns a new view on every call. APPOINTMENT_INFO gets only the context, not the presenter.
     * Any type without a case returns null.
     */
    public FeedbackBlockView createBlockView(FeedbackBlockType blockType) {
        switch (blockType) {
            case APPOINTMENT_INFO:
                return new AppointmentTimeView(context);
            case DOCTOR:
                return new DoctorFeedbackBlockView(context, presenter);
            case CLINIC:
                return new ClinicFeedbackBlockView(context, presenter);
            case SERVICE:
                return new ServiceFeedbackBlockView(context, presenter);
            case COMMENT:
                return new CommentView(context, presenter);
            default:
                return null;
        }
    }
}
