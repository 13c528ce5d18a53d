/*
 * Binds the one presenter of InboxNotificationActivity. The list from getPresenterFields holds a
 * single PresenterBinding: its providePresenter builds an InboxNotificationPresenter with no
 * arguments when none is stored under the "presenter" tag, and its bind writes that presenter into
 * the activity's presenter field.
 */
package ru.yandex.med.ui.inbox.notification;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.ui.inbox.notification.InboxNotificationActivity;

import app.inbox.notification.InboxNotificationPresenter;

public class InboxNotificationActivity$$PresentersBinder extends PresenterBinder<InboxNotificationActivity> {

    @Override
    public List<PresenterField<InboxNotificationActivity>> getPresenterFields() {
        List<PresenterField<InboxNotificationActivity>> binders = new ArrayList<>();
        binders.add(new PresenterBinding());
        return binders;
    }

    public class PresenterBinding extends PresenterField<InboxNotificationActivity> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, InboxNotificationPresenter.class);
        }

        @Override
        public void bind(InboxNotificationActivity target, MvpPresenter presenter) {
            // The cast relies on the store returning what providePresenter made for this tag; a
            // presenter of another class would throw ClassCastException.
            target.presenter = (InboxNotificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InboxNotificationActivity delegateProvider) {
            return new InboxNotificationPresenter();
        }
    }
}
