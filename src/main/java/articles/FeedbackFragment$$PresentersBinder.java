/*
 * Moxy binder for FeedbackFragment: it declares one LOCAL presenter field named presenter, creates
 * a new FeedbackPresenter for it, and writes the presenter into the fragment's public field.
 */
package articles;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment$$PresentersBinder extends PresenterBinder<FeedbackFragment> {

  @Override
  public List<PresenterField<FeedbackFragment>> getPresenterFields() {
    return new ArrayList<PresenterField<FeedbackFragment>>() {{
      add(new PresenterFieldBinding());
    }};
  }

  public class PresenterFieldBinding extends PresenterField<FeedbackFragment> {
    public PresenterFieldBinding() {
      super("presenter", PresenterType.LOCAL, null, FeedbackPresenter.class);
    }

    @Override
    public void bind(FeedbackFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter below only ever builds FeedbackPresenter.
      target.presenter = (FeedbackPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FeedbackFragment delegated) {
      return new FeedbackPresenter();
    }
  }
}
