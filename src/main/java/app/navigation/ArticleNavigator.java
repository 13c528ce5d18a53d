/*
 * Serves ArticleRouter by opening an article screen for result from the fragment in the host's
 * content container.
 */
package app.navigation;

import androidx.annotation.NonNull;

import app.garvavo.items.GarvavoConsultation;
import app.ui.base2.BaseActivity;
import articles.ArticleRouter;
import ru.yandex.med.ui.article.item.ArticleActivity;

public class ArticleNavigator extends BaseNavigator
    implements ArticleRouter {

    public ArticleNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    @Override
    public void openArticle(@NonNull GarvavoConsultation article) {
        // With no fragment in the container the call does nothing; otherwise the result comes back
        // to that fragment under request code 1000.
        if (findContentFragment() != null) {
            findContentFragment().startActivityForResult(
                ArticleActivity.createIntent(getActivity(), article),
                1000
            );
        }
    }
}
