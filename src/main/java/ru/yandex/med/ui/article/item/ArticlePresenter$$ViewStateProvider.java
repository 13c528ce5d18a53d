/*
 * Supplies ArticleViewState as the view state for ArticlePresenter; each getViewState call builds
 * a new, empty instance.
 */
package ru.yandex.med.ui.article.item;

import app.article.ui.ArticleViewState;

import moxy.viewstate.MvpViewState;
import moxy.ViewStateProvider;
import moxy.MvpView;

public class ArticlePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ArticleViewState();
    }
}
