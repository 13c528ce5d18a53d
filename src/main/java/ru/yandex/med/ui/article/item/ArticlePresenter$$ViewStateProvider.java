package ru.yandex.med.ui.article.item;

import app.article.ui.ArticleViewState;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

@SuppressWarnings({
        "ConstantConditions",
        "UnnecessaryLocalVariable",
        "UncheckedAssignment"
})
public class ArticlePresenter$$ViewStateProvider extends ViewStateProvider {

	public ArticlePresenter$$ViewStateProvider() {
	}

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ArticleViewState();
	}
}
