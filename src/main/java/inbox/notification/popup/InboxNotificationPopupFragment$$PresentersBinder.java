/*
 * Lets the MVP delegate of InboxNotificationPopupFragment create the popup's
 * InboxNotificationPopupPresenter and store it in the fragment's presenter field;
 * getPresenterFields lists that one field, providePresenter builds the presenter and bind assigns
 * it.
 */
package inbox.notification.popup;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class InboxNotificationPopupFragment$$PresentersBinder
    extends PresenterBinder<InboxNotificationPopupFragment>
{
    @Override
    public List<PresenterField<InboxNotificationPopupFragment>> getPresenterFields()
    {
        List<PresenterField<InboxNotificationPopupFragment>> binders = new ArrayList<>();
        binders.add(new InboxNotificationPopupFragment$$PresentersBinder.PresenterBinding());
        return binders;
    }

    public class PresenterBinding extends PresenterField<InboxNotificationPopupFragment>
    {
        public PresenterBinding()
        {
            // Field name, LOCAL type, no tag and the presenter class; the cast in bind relies on
            // the delegate passing a presenter of this class.
            super("presenter", PresenterType.LOCAL, null, InboxNotificationPopupPresenter.class);
        }

        @Override
        public void bind(InboxNotificationPopupFragment target, MvpPresenter presenter)
        {
            target.presenter = (InboxNotificationPopupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InboxNotificationPopupFragment delegated)
        {
            // A new presenter from the no-argument constructor.
            return new InboxNotificationPopupPresenter();
        }
    }
}
