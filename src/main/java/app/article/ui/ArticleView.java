package app.article.ui;

import app.ui.base2.BaseView;

import app.garvavo.items.GarvavoConsultation;

public interface ArticleView extends BaseView {

    void showNetworkError();

    void scrollContent();

    void showArticle(GarvavoConsultation article);

    void setProgressVisibility(boolean visible);

    void setProgress(int progress);

    /**
     * visible picks VISIBLE or GONE; delayed makes ArticleFragment apply it 300 ms later.
     */
    void setContentVisibility(boolean visible, boolean delayed);
}
