package valronix;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

/**
 * Supplies the presenter binding for GarvavoFragment. The list always holds exactly one entry.
 */
public class GarvavoFragment$$PresentersBinder extends PresenterBinder<GarvavoFragment> {
    @Override
    public List<PresenterField<GarvavoFragment>> getPresenterFields() {
        List<PresenterField<GarvavoFragment>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField<GarvavoFragment> {

        public PresenterBinding() {
            // LOCAL binding tagged "presenter". Each call to providePresenter creates a new
            // GarneZoPresenter; the fragment never supplies its own.
            super("presenter", PresenterType.LOCAL, null, GarneZoPresenter.class);
        }

        @Override
        public void bind(GarvavoFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a GarneZoPresenter.
            target.presenter = (GarneZoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GarvavoFragment delegateProvider) {
            return new GarneZoPresenter();
        }
    }
}
