/*
 * Tells the MVP delegate of VideoFragment how to fill its presenter field: one LOCAL
 * CallPresenter2, built by providePresenter with its no-argument constructor and assigned to the
 * fragment by bind.
 */
package garvavo.call;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class VideoFragment$$PresentersBinder extends PresenterBinder<VideoFragment> {

    @Override
    public List<PresenterField<VideoFragment>> getPresenterFields() {
        List<PresenterField<VideoFragment>> fields = new ArrayList<>();

        fields.add(new CallPresenterField());

        return fields;
    }

    public class CallPresenterField extends PresenterField<VideoFragment> {

        public CallPresenterField() {
            // The first argument names the fragment field that bind fills, and the class given
            // here must match the cast in bind.
            super("presenter", PresenterType.LOCAL, null, CallPresenter2.class);
        }

        @Override
        public void bind(VideoFragment target, MvpPresenter presenter) {
            target.presenter = (CallPresenter2) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VideoFragment delegate) {
            return new CallPresenter2();
        }
    }
}
