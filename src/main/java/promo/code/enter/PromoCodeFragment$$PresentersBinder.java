/*
 * Moxy presenter binder for PromoCodeFragment in the promo code entry screen. Moxy reads the one
 * field description to build a PromoCodeEnterPresenter and store it in the fragment.
 */
package promo.code.enter;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class PromoCodeFragment$$PresentersBinder extends PresenterBinder<PromoCodeFragment> {
    @Override
    public List<PresenterField<PromoCodeFragment>> getPresenterFields() {
        List<PresenterField<PromoCodeFragment>> arrayList = new ArrayList<>();
        // The list has exactly one entry, because the fragment declares one presenter.
        arrayList.add(new PromoCodePresenterField());
        return arrayList;
    }

    public class PromoCodePresenterField extends PresenterField<PromoCodeFragment> {
        public PromoCodePresenterField() {
            // LOCAL presenter under tag "presenter", created with no arguments.
            // PromoCodeFragment.setupComponent supplies its dependencies afterwards.
            super("presenter", PresenterType.LOCAL, null, PromoCodeEnterPresenter.class);
        }

        @Override
        public void bind(PromoCodeFragment promoCodeFragment, MvpPresenter mvpPresenter) {
            // The cast matches what providePresenter returns for this field.
            promoCodeFragment.presenter = (PromoCodeEnterPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PromoCodeFragment promoCodeFragment) {
            // The returned presenter still lacks its dependencies until the fragment supplies
            // them.
            return new PromoCodeEnterPresenter();
        }
    }
}
