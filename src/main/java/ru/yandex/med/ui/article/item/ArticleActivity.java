/*
 * Hosts an ArticleFragment for the GarvavoConsultation passed in the launch intent, placing it in
 * the activity's root content view.
 */
package ru.yandex.med.ui.article.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.article.ui.ArticleFragment;

import app.garvavo.items.GarvavoConsultation;

import app.ui.base2.BaseActivity;

public class ArticleActivity extends BaseActivity {
    public static Intent createIntent(Context context, GarvavoConsultation garvavoConsultation) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("EXTRA_ARTICLE", garvavoConsultation);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on first creation; after recreation the restored fragment is reused instead of a
        // second one being added.
        if (bundle == null) {
            // The tag lets the fragment be found later by name; the extra key must match the one
            // createIntent writes.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, ArticleFragment.newInstance((GarvavoConsultation) getIntent().getParcelableExtra("EXTRA_ARTICLE")), "FRAGMENT_TAG_ARTICLE").setTransition(4099).commit();
        }
    }
}
