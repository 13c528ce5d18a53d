/*
 * Binds an UploadPresenter to an UploadItemViewHolder for the Moxy MVP library: getPresenterFields
 * returns one ImagePresenterField, which creates the presenter and stores it in the holder's
 * presenter field.
 */
package app.upload.view;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class UploadItemViewHolder$$PresentersBinder extends PresenterBinder<UploadItemViewHolder> {

    @Override
    public List<PresenterField<UploadItemViewHolder>> getPresenterFields() {
        List<PresenterField<UploadItemViewHolder>> presenters = new ArrayList<>();
        presenters.add(new ImagePresenterField());
        return presenters;
    }

    public class ImagePresenterField extends PresenterField<UploadItemViewHolder> {
        public ImagePresenterField() {
            // Tag "imagePresenter", LOCAL scope and a null id; bind writes the presenter into the
            // holder's presenter field, and UploadPresenter.class must match its cast.
            super(
                    "imagePresenter",
                    PresenterType.LOCAL,
                    null,
                    UploadPresenter.class
            );
        }

        @Override
        public void bind(UploadItemViewHolder holder, MvpPresenter presenter) {
            holder.presenter = (UploadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UploadItemViewHolder uploadItemViewHolder) {
            // The holder argument is unused.
            return new UploadPresenter();
        }
    }
}
