/*
 * Binds SessionFragment to its presenter for Moxy. The delegate reads the one field from
 * getPresenterFields and takes a stored SessionPresenter or a new one from providePresenter. It
 * then calls bind, which assigns that presenter to the fragment's presenter field.
 */
package session;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import com.arellomobile.mvp.PresenterBinder;

public class SessionFragment$$PresentersBinder extends PresenterBinder<SessionFragment> {
    @Override
    public List<PresenterField<SessionFragment>> getPresenterFields() {
        List<PresenterField<SessionFragment>> list = new ArrayList<>();
        list.add(new SessionPresenterField());
        return list;
    }

    public class SessionPresenterField extends PresenterField<SessionFragment> {
        public SessionPresenterField() {
            // The null means no explicit tag, and LOCAL keeps the presenter with this fragment's
            // own delegate.
            super("presenter", PresenterType.LOCAL, (String) null, SessionPresenter.class);
        }

        @Override
        public void bind(SessionFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (SessionPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SessionFragment delegateProvider) {
            return new SessionPresenter();
        }
    }
}
