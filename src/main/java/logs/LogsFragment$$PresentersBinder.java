/*
 * Tells the MVP library which presenter field LogsFragment holds and how to fill it:
 * getPresenterFields lists one LOCAL field named "presenter", providePresenter makes a new
 * LogsPresenter, and bind stores the presenter the library hands back.
 */
package logs;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class LogsFragment$$PresentersBinder extends PresenterBinder<LogsFragment> {

    @Override
    public List<PresenterField<LogsFragment>> getPresenterFields() {
        List<PresenterField<LogsFragment>> list = new ArrayList<>();
        list.add(new LogsPresenterField());
        return list;
    }

    public class LogsPresenterField extends PresenterField<LogsFragment> {

        public LogsPresenterField() {
            super("presenter", PresenterType.LOCAL, null, LogsPresenter.class);
        }

        @Override
        public void bind(LogsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter makes only LogsPresenter objects.
            target.presenter = (LogsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LogsFragment target) {
            return new LogsPresenter();
        }
    }
}
