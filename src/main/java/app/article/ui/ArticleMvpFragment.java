package app.article.ui;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

public class ArticleMvpFragment extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new ArticleViewState on every call, so no state is shared between calls.
        return new ArticleViewState();
    }
}
