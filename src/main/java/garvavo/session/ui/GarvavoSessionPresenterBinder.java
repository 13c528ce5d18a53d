package garvavo.session.ui;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

/**
 * Supplies the single presenter field of GarvavoSessionFragment.
 */
public class GarvavoSessionPresenterBinder extends g_2<GarvavoSessionFragment> {

    @Override
    public List<PresenterField<GarvavoSessionFragment>> getPresenterFields() {
        List<PresenterField<GarvavoSessionFragment>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField<GarvavoSessionFragment> {
        public PresenterBinding() {
            // "presenter" must match the fragment field that bind assigns. A LOCAL presenter with
            // no tag is created fresh through providePresenter.
            super("presenter", PresenterType.LOCAL, null, GarvavoSessionPresenter.class);
        }

        @Override
        public void bind(GarvavoSessionFragment view, d_2 presenter) {
            view.presenter = (GarvavoSessionPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(GarvavoSessionFragment view) {
            return new GarvavoSessionPresenter();
        }
    }
}
