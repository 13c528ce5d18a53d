/*
 * Lets the Moxy MVP library create and attach a TokenFragment's presenter: getPresenterFields
 * returns one TokenPresenterProvider, which builds a TokenPresenter and stores it in the
 * fragment's presenter field.
 */
package app.token;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class TokenFragment$$PresentersBinder extends PresenterBinder<TokenFragment> {

    public class TokenPresenterProvider extends PresenterField<TokenFragment> {
        public TokenPresenterProvider() {
            // Tag "presenter" in LOCAL scope with a null id; TokenPresenter.class must match the
            // cast in bind.
            super("presenter", PresenterType.LOCAL, null, TokenPresenter.class);
        }

        @Override
        public void bind(TokenFragment fragment, MvpPresenter presenter) {
            fragment.presenter = (TokenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TokenFragment fragment) {
            // The fragment argument is not used.
            return new TokenPresenter();
        }
    }

    @Override
    public List<PresenterField<TokenFragment>> getPresenterFields() {
        List<PresenterField<TokenFragment>> presenterList = new ArrayList<>();
        presenterList.add(new TokenPresenterProvider());
        return presenterList;
    }
}
