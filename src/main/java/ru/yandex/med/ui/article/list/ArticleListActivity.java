package ru.yandex.med.ui.article.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base2.SingleFragmentActivity;

import articles.FeedbackFragment;

/**
 * The article list (MainActivity's article intents open it); with an article id, that article is
 * opened once the list has loaded.
 */
public final class ArticleListActivity extends SingleFragmentActivity<FeedbackFragment> {

    public static Intent createIntent(Context context, String articleId) {
        return new Intent(context, ArticleListActivity.class).putExtra("CONTENT_ID_PARAM", articleId);
    }

    @Override
    public FeedbackFragment createFragment(Bundle arguments) {
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
