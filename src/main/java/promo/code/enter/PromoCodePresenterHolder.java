package promo.code.enter;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

/**
 * Registers the one presenter field Moxy binds into PromoCodeFragment.
 */
public class PromoCodePresenterHolder extends g_2<PromoCodeFragment> {
    @Override
    public List<PresenterField<PromoCodeFragment>> getPresenterFields() {
        List<PresenterField<PromoCodeFragment>> arrayList = new ArrayList<>();
        arrayList.add(new PromoCodePresenterField());
        return arrayList;
    }

    public class PromoCodePresenterField extends PresenterField<PromoCodeFragment> {
        public PromoCodePresenterField() {
            // LOCAL presenter under tag "presenter", created with no arguments.
            // PromoCodeFragment.inject supplies its dependencies afterwards.
            super("presenter", PresenterType.LOCAL, null, PromoCodeEnterPresenter.class);
        }

        @Override
        public void bind(PromoCodeFragment promoCodeFragment, d_2 mvpPresenter) {
            // The cast holds because providePresenter only returns PromoCodeEnterPresenter.
            promoCodeFragment.presenter = (PromoCodeEnterPresenter) mvpPresenter;
        }

        @Override
        public d_2<?> providePresenter(PromoCodeFragment promoCodeFragment) {
            return new PromoCodeEnterPresenter();
        }
    }
}
