/*
 * Tells Moxy how to fill WalletFragment's presenter field. getPresenterFields returns a single
 * binding, registered as LOCAL under the name "presenter" with a null tag. Its providePresenter
 * makes a new WalletPresenter, and bind writes that presenter into the fragment.
 */
package payment.view;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class WalletFragment$$PresentersBinder extends PresenterBinder<WalletFragment> {
    @Override
    public List<PresenterField<WalletFragment>> getPresenterFields() {
        List<PresenterField<WalletFragment>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField<WalletFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, WalletPresenter.class);
        }

        @Override
        public void bind(WalletFragment target, MvpPresenter presenter) {
            // The cast expects the instance that providePresenter created. The fragment then reads
            // target.presenter in setupPresenter and in every later presenter call.
            target.presenter = (WalletPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WalletFragment delegateProvider) {
            return new WalletPresenter();
        }
    }
}
