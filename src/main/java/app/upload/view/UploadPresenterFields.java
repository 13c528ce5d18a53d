package app.upload.view;

import app.mvp.BaseMvpPresenter;
import app.mvp.BasePresenterBinder;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields bound into UploadItemViewHolder; there is just one.
 */
public class UploadPresenterFields extends BasePresenterBinder<UploadItemViewHolder> {

    @Override
    public List<PresenterField<UploadItemViewHolder>> getPresenterFields() {
        List<PresenterField<UploadItemViewHolder>> presenters = new ArrayList<>();
        presenters.add(new ImagePresenterField());
        return presenters;
    }

    /**
     * Local presenter under the tag imagePresenter. providePresenter creates a new one for each
     * holder.
     */
    public class ImagePresenterField extends PresenterField<UploadItemViewHolder> {
        public ImagePresenterField() {
            super(
                    "imagePresenter",
                    PresenterType.LOCAL,
                    null,
                    UploadPresenter.class
            );
        }

        @Override
        public void bind(UploadItemViewHolder holder, BaseMvpPresenter presenter) {
            // The cast assumes the presenter came from providePresenter; any other type throws
            // ClassCastException.
            holder.presenter = (UploadPresenter) presenter;
        }

        @Override
        public BaseMvpPresenter<?> providePresenter(UploadItemViewHolder uploadItemViewHolder) {
            return new UploadPresenter();
        }
    }
}
