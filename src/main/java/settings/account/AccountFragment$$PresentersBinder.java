/*
 * Tells Moxy how to create the account screen's presenter and attach it. getPresenterFields lists
 * one AccountPresenterField. Its providePresenter makes the presenter, and bind stores it in
 * AccountFragment.accountPresenter. The field is registered under the name "presenter" as LOCAL
 * with no tag, which differs from the fragment field's name.
 */
package settings.account;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class AccountFragment$$PresentersBinder extends PresenterBinder<AccountFragment> {
    @Override
    public List<PresenterField<AccountFragment>> getPresenterFields() {
        // A fresh list is built on each call, so a caller may change it without affecting later
        // calls.
        List<PresenterField<AccountFragment>> arrayList = new ArrayList<>();
        arrayList.add(new AccountPresenterField());
        return arrayList;
    }

    /**
     * Binds the screen's single presenter.
     */
    public class AccountPresenterField extends PresenterField<AccountFragment> {
        public AccountPresenterField() {
            super("presenter", PresenterType.LOCAL, null, AccountPresenter.class);
        }

        @Override
        public void bind(AccountFragment accountFragment, MvpPresenter mvpPresenter) {
            // Throws ClassCastException if the presenter passed in is not an AccountPresenter.
            accountFragment.accountPresenter = (AccountPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountFragment accountFragment) {
            // Creates the presenter without dependencies. AccountFragment.setupComponent injects
            // them afterwards.
            return new AccountPresenter();
        }
    }
}
