/*
 * Lets Moxy attach one presenter to an UploadViewHolder: getPresenterFields reports a single
 * binding, whose providePresenter makes a new UploadPresenter and whose bind stores the presenter
 * Moxy hands back in the holder's presenter field.
 */
package upload;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class UploadViewHolder$$PresentersBinder extends PresenterBinder<UploadViewHolder> {

    @Override
    public List<PresenterField<UploadViewHolder>> getPresenterFields() {
        List<PresenterField<UploadViewHolder>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<UploadViewHolder> {

        public PresenterBinding() {
            // LOCAL binding tagged "presenter"; the null argument leaves the presenter id unset.
            super("presenter", PresenterType.LOCAL, null, UploadPresenter.class);
        }

        @Override
        public void bind(UploadViewHolder delegate, MvpPresenter presenter) {
            // The cast holds for presenters made by providePresenter, which only returns
            // UploadPresenter.
            delegate.presenter = (UploadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UploadViewHolder delegate) {
            return new UploadPresenter();
        }
    }
}
