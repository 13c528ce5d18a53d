/*
 * Tells the Moxy delegate of an ArticleFragment which presenter it holds: one field, tagged
 * "presenter", whose ArticlePresenter is made on demand and written into the fragment's presenter
 * field. The delegate asks providePresenter only when it keeps no presenter under that tag, then
 * hands the result to bind.
 */
package app.article.ui;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import ru.yandex.med.ui.article.item.ArticlePresenter;

public class ArticleFragment$$PresentersBinder extends PresenterBinder<ArticleFragment> {

    @Override
    public List<PresenterField<ArticleFragment>> getPresenterFields() {
        List<PresenterField<ArticleFragment>> list = new ArrayList<>();
        list.add(new ArticlePresenterField());
        return list;
    }

    public class ArticlePresenterField extends PresenterField<ArticleFragment>  {

        public ArticlePresenterField() {
            // Local type with no id, so the presenter is kept for this fragment and not shared
            // with other views.
            super("presenter", PresenterType.LOCAL, null, ArticlePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(ArticleFragment delegated) {
            return new ArticlePresenter();
        }

        @Override
        public void bind(ArticleFragment delegated, MvpPresenter presenter) {
            delegated.presenter = (ArticlePresenter) presenter;
        }
    }
}
