/*
 * Starts a screen that reads an integer result code and a taxonomy value from its launch intent
 * and passes both to its presenter. Injection runs first, then the values are passed through the
 * presenter's setters.
 */
package ru.yandex.med.ui.garvavo.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.auth.presenter.AuthActivity;
import app.di6.AppComponent;
import moxy.MvpView;
import app.garvavo.result.GarvavoResultPresenter;

import ru.yandex.med.implementation.MedicineApplication;

public class GarvavoResultActivity extends AuthActivity implements MvpView {

    /**
     * newResultIntent writes the result code under this key and injectDependencies reads it back,
     * so both must use the same string.
     */
    private static final String RESULT_PARAM = "session_result_param";
    private static final String EXTRA_TAXONOMY = "EXTRA_TAXONOMY";

    public GarvavoResultPresenter presenter;

    public static Intent newResultIntent(Context context, int resultCode) {
        Intent intent = new Intent(context, GarvavoResultActivity.class);
        intent.putExtra(RESULT_PARAM, resultCode);
        return intent;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    private void injectDependencies() {
        MedicineApplication.getComponentInstance().createUiComponent(new AppComponent(this)).injectGarvavoResultPresenter(presenter);
        // If the extra is missing, the code is 0, which is the getIntExtra default.
        presenter.setResultCode(getIntent().getIntExtra(RESULT_PARAM, 0));
        presenter.setTaxonomy(getIntent().getParcelableExtra(EXTRA_TAXONOMY));
    }
}
