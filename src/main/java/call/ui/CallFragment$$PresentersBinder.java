/*
 * Lists the one presenter of CallFragment for Moxy, which finds this binder by its
 * $$PresentersBinder name; the field makes a new CallPresenter2 and writes it into the fragment's
 * presenter field.
 */
package call.ui;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CallFragment$$PresentersBinder extends PresenterBinder<CallFragment> {

    public class CallPresenterField extends PresenterField<CallFragment> {

        public CallPresenterField() {
            super("presenter", PresenterType.LOCAL, null, CallPresenter2.class);
        }

        @Override
        public void bind(CallFragment target, MvpPresenter presenter) {
            // The cast expects CallPresenter2, the class the field is declared with and the one
            // providePresenter builds.
            target.presenter = (CallPresenter2) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CallFragment targetClass) {
            return new CallPresenter2();
        }
    }

    @Override
    public List<PresenterField<CallFragment>> getPresenterFields() {

        List<PresenterField<CallFragment>> list = new ArrayList<>();
        list.add(new CallPresenterField());
        return list;
    }
}
