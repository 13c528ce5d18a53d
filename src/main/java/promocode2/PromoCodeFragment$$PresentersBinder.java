/*
 * Moxy presenter binder for the promocode2 PromoCodeFragment. Its single field description has
 * Moxy create a PromoCodePresenter and place it in the fragment's presenter field.
 */
package promocode2;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class PromoCodeFragment$$PresentersBinder extends PresenterBinder<PromoCodeFragment> {
    @Override
    public List<PresenterField<PromoCodeFragment>> getPresenterFields() {
        List<PresenterField<PromoCodeFragment>> presenters = new ArrayList<>();
        presenters.add(new PromoCodeViewPresenterField());
        return presenters;
    }

    public class PromoCodeViewPresenterField extends PresenterField<PromoCodeFragment> {
        public PromoCodeViewPresenterField() {
            // Holds a LOCAL presenter under the tag "presenter", with a null presenter id.
            super("presenter", PresenterType.LOCAL, null, PromoCodePresenter.class);
        }

        @Override
        public void bind(PromoCodeFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter returning a PromoCodePresenter.
            target.presenter = (PromoCodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PromoCodeFragment target) {
            // A new no-argument instance is created on each call.
            return new PromoCodePresenter();
        }
    }
}
