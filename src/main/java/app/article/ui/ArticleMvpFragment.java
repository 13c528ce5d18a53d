package app.article.ui;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpDelegate;
import mvp.MvpView;

public class ArticleMvpFragment extends MvpDelegate {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new ArticleViewState on every call, so no state is shared between calls.
        return new ArticleViewState();
    }
}
