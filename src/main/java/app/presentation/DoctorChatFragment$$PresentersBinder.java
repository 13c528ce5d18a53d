/*
 * Lets Moxy create DoctorChatFragment's ChatPresenter and attach it. getPresenterFields reports
 * this single binding, whose tag is "presenter" while bind writes the fragment's chatPresenter
 * field.
 */
package app.presentation;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class DoctorChatFragment$$PresentersBinder extends PresenterBinder<DoctorChatFragment> {

    public class LocalPresenterField extends PresenterField<DoctorChatFragment> {

        public LocalPresenterField() {
            super("presenter", PresenterType.LOCAL, null, ChatPresenter.class);
        }

        @Override
        public void bind(DoctorChatFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only creates ChatPresenter instances for
            // this binding.
            target.chatPresenter = (ChatPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DoctorChatFragment delegate) {
            return new ChatPresenter();
        }
    }

    @Override
    public List<PresenterField<DoctorChatFragment>> getPresenterFields() {
        List<PresenterField<DoctorChatFragment>> result = new ArrayList<>();
        result.add(new LocalPresenterField());
        return result;
    }
}
