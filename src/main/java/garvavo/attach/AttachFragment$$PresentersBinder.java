/*
 * Lets the MVP framework create AttachFragment's presenter and attach it. getPresenterFields
 * builds a new list holding one AttachPresenterFieldBinder. Its providePresenter constructs an
 * AttachFilePresenter, and its bind stores that presenter in the fragment's presenter field.
 */
package garvavo.attach;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class AttachFragment$$PresentersBinder extends PresenterBinder<AttachFragment> {

    @Override
    public List<PresenterField<AttachFragment>> getPresenterFields() {
        List<PresenterField<AttachFragment>> list = new ArrayList<>();
        list.add(new AttachPresenterFieldBinder());
        return list;
    }

    public class AttachPresenterFieldBinder extends PresenterField<AttachFragment> {

        public AttachPresenterFieldBinder() {
            // The "presenter" name matches the AttachFragment field written in bind.
            super("presenter", PresenterType.LOCAL, null, AttachFilePresenter.class);
        }

        @Override
        public void bind(AttachFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns only AttachFilePresenter. Any other
            // presenter type passed in throws ClassCastException.
            target.presenter = (AttachFilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AttachFragment delegated) {
            // Created with no dependencies; AttachFragment.setComponent injects them into this
            // instance.
            return new AttachFilePresenter();
        }
    }
}
