/*
 * Tells the MVP delegate of GarvavoSessionFragment how to create and attach its one presenter, a
 * LOCAL GarvavoSessionPresenter: providePresenter builds it and bind stores it in the fragment's
 * presenter field.
 */
package garvavo.session.ui;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

/**
 * Supplies the single presenter field of GarvavoSessionFragment.
 */
public class GarvavoSessionFragment$$PresentersBinder extends PresenterBinder<GarvavoSessionFragment> {

    @Override
    public List<PresenterField<GarvavoSessionFragment>> getPresenterFields() {
        List<PresenterField<GarvavoSessionFragment>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField<GarvavoSessionFragment> {
        public PresenterBinding() {
            // Field name, LOCAL type, no tag and the presenter class; the delegate passes whatever
            // it provides to bind, whose cast needs it to be this class.
            super("presenter", PresenterType.LOCAL, null, GarvavoSessionPresenter.class);
        }

        @Override
        public void bind(GarvavoSessionFragment view, MvpPresenter presenter) {
            view.presenter = (GarvavoSessionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GarvavoSessionFragment view) {
            // Uses the no-argument constructor.
            return new GarvavoSessionPresenter();
        }
    }
}
