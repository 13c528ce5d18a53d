/*
 * Hosts a GarvavoFragment as the screen's only fragment and creates a new instance each time the
 * base class asks for one.
 */
package ru.yandex.med.ui.garvavo.select.taxonomy;

import android.os.Bundle;

import app.ui.base2.SingleFragmentActivity;
import app.garvavo.main.GarvavoFragment;

/**
 * Выбор сервиса телемедицины
 */
public class SelectGarvavoTaxonomyActivity extends SingleFragmentActivity<GarvavoFragment> {

    @Override
    public GarvavoFragment createFragment(Bundle savedInstanceState) {
        return GarvavoFragment.newInstance();
    }
}
