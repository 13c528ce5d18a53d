/*
 * Lets the MVP delegate of the SessionItemViewHolder row create its SessionDetailsPresenter
 * through providePresenter and store it in the row's presenter field through bind.
 */
package garvavo.session.ui2;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SessionItemViewHolder$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<SessionItemViewHolder> {


    @Override
    public List<PresenterField<SessionItemViewHolder>> getPresenterFields() {
        List<PresenterField<SessionItemViewHolder>> presenterFields = new ArrayList<>();
        presenterFields.add(new PresenterFieldBinding());
        return presenterFields;
    }

    public class PresenterFieldBinding extends PresenterField<SessionItemViewHolder> {

        public PresenterFieldBinding() {
            // LOCAL type with no tag; the class given here must be the one bind casts to, or the
            // cast throws ClassCastException.
            super("presenter", PresenterType.LOCAL, null, SessionDetailsPresenter.class);
        }

        @Override
        public void bind(SessionItemViewHolder target, moxy.MvpPresenter presenter) {
            target.presenter = (SessionDetailsPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SessionItemViewHolder delegate) {
            // A new presenter from its no-argument constructor each time the delegate asks.
            return new SessionDetailsPresenter();
        }
    }
}
