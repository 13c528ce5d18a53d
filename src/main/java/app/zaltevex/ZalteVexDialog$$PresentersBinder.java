package app.zaltevex;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter fields for ZalteVexDialog; this dialog has exactly one.
 */
public class ZalteVexDialog$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<ZalteVexDialog> {

    @Override
    public List<PresenterField<ZalteVexDialog>> getPresenterFields() {
        List<PresenterField<ZalteVexDialog>> result = new ArrayList<>();
        result.add(new ZalteVexPresenterField());

        return result;
    }

    /**
     * Store field's data and provide interface to bind Presenter to Mvp View
     */
    public class ZalteVexPresenterField extends PresenterField<ZalteVexDialog> {
        public ZalteVexPresenterField() {
            // The name must match the public presenter field that bind() writes on
            // ZalteVexDialog.
            super(
                    "presenter",
                    PresenterType.LOCAL, //Presenter type
                    null,
                    ZalteVexPresenter.class //Presenter class for injection
            );
        }

        @Override
        public void bind(ZalteVexDialog target, moxy.MvpPresenter presenter) {
            // A presenter of any other class fails here with ClassCastException.
            target.presenter = (ZalteVexPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(ZalteVexDialog delegated) {
            // Each call makes a new presenter with no router; onPrimaryAction and onCloseAction
            // need the router injected first.
            return new ZalteVexPresenter();
        }
    }
}
