package app.token;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.presenter.a_2;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

/**
 * Registers one locally scoped presenter field, tagged "presenter", for TokenFragment.
 */
public class TokenPresenterBinder extends g_2<TokenFragment> {

    public class TokenPresenterProvider extends a_2<TokenFragment> {
        public TokenPresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, TokenPresenter.class);
        }

        @Override
        public void bind(TokenFragment fragment, d_2 presenter) {
            // Writes the presenter straight into the fragment's public field, assuming it is a
            // TokenPresenter.
            fragment.presenter = (TokenPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(TokenFragment fragment) {
            // Creates a fresh presenter each time. Its dependencies arrive later through the
            // fragment's setupComponent.
            return new TokenPresenter();
        }
    }

    @Override
    public List<a_2<TokenFragment>> getPresenterFields() {
        List<a_2<TokenFragment>> presenterList = new ArrayList<>();
        presenterList.add(new TokenPresenterProvider());
        return presenterList;
    }
}
