package ru.yandex.med.ui.article.item;

import app.article.ui.ArticleViewState;

import moxy.viewstate.MvpViewState;
<<<<<<<< HEAD:src/main/java/app/article/ui/ArticleMvpFragment.java

import moxy.ViewStateProvider;
import moxy.MvpView;

public class ArticleMvpFragment extends ViewStateProvider {
========
import moxy.ViewStateProvider;
import moxy.MvpView;

public class ArticlePresenter$$ViewStateProvider extends ViewStateProvider {
>>>>>>>> main:src/main/java/ru/yandex/med/ui/article/item/ArticlePresenter$$ViewStateProvider.java

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new ArticleViewState on every call, so no state is shared between calls.
        return new ArticleViewState();
    }
}
