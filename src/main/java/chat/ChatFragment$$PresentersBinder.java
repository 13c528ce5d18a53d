/*
 * Supplies Moxy with ChatFragment's only presenter field: a LOCAL-scoped field tagged "presenter"
 * that creates a new ChatPresenter and assigns it to the fragment.
 */
package chat;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class ChatFragment$$PresentersBinder extends PresenterBinder<ChatFragment> {

    @Override
    public List<PresenterField<ChatFragment>> getPresenterFields() {
        // A fresh list is built on every call, so no caller holds a list another call returns.
        List<PresenterField<ChatFragment>> presenters = new ArrayList<>();

        presenters.add(new ChatPresenterField());
        return presenters;
    }

    public class ChatPresenterField extends PresenterField<ChatFragment> {

        public ChatPresenterField() {
            super("presenter", PresenterType.LOCAL, null, ChatPresenter.class);
        }

        @Override
        public void bind(ChatFragment target, MvpPresenter presenter) {
            // The cast expects the ChatPresenter type named in the constructor; a presenter of
            // another type would throw ClassCastException here.
            target.presenter = (ChatPresenter) presenter;

        }

        @Override
        public MvpPresenter<?> providePresenter(ChatFragment delegateProvider) {
            return new ChatPresenter();
        }

    }
}
