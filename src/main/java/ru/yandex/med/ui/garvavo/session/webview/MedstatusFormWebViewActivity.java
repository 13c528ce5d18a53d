/*
 * Shows a session's medstatus form in a WebView, with a toolbar back button. The url and session
 * id come from the launch intent and are passed to the presenter, which asks the view to load the
 * url. Page scripts call formFilled on the injected YaHealthAndroid object. The presenter then
 * calls setResult, which returns RESULT_OK with a boolean extra to the caller.
 */
package ru.yandex.med.ui.garvavo.session.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import app.ui.base2.BaseActivity;
import app.di5.UiComponent;
import resources.DrawableIds;
import app.di6.AppComponent;
import res.LayoutIds;
import app.res.ViewIds;

import ru.yandex.med.implementation.MedicineApplication;

public class MedstatusFormWebViewActivity extends BaseActivity
        implements MedstatusFormView {
    private static final String EXTRA_SESSION_ID = "EXTRA_SESSION_ID";
    private static final String EXTRA_URL = "EXTRA_URL";

    /**
     * Key of the boolean extra in the result intent that setResult(Boolean) builds.
     */
    private static final String EXTRA_MEDSTATUS_FORM_FILLED =
            "EXTRA_MEDSTATUS_FORM_FILLED";

    /**
     * The generated binder's bind method assigns this field; injectDependencies then fills its
     * dependencies.
     */
    public MedstatusFormPresenter presenter;

    private WebView webView;
    private Toolbar toolbar;

    private void findViews() {
        webView = (WebView) findViewById(ViewIds.webView);
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(DrawableIds.ic_back);

        toolbar.setNavigationOnClickListener(
                view -> MedstatusFormWebViewActivity.this
                        .onBackPressed()
        );
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"}) private void
    initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        // Page JavaScript can call this object's formFilled method as
        // YaHealthAndroid.formFilled(). Methods exposed to JavaScript run on a WebView background
        // thread, not on the main thread.
        webView.addJavascriptInterface(
                new Object() {
                    @JavascriptInterface public void formFilled() {
                        presenter.formFilled();
                    }
                }, "YaHealthAndroid"
        );
    }

    private void injectDependencies() {
        UiComponent component = MedicineApplication
                .getComponentInstance()
                .createUiComponent(new AppComponent(this));

        // The presenter is injected before the activity, and before its url and session id are
        // set.
        component.injectMedstatusFormPresenter(presenter);
        component.injectMedstatusFormWebViewActivity(this);

        Intent intent = getIntent();
        presenter.setUrl(intent.getStringExtra(EXTRA_URL));
        presenter.setSessionId(intent.getStringExtra(EXTRA_SESSION_ID));
    }

    public static Intent newIntent(
            Context context, String url, String sessionId
    ) {
        return new Intent(context, MedstatusFormWebViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SESSION_ID, sessionId);
    }

    @SuppressLint("JavascriptInterface")
    public void addInterface(Object o, String name) {
        webView.addJavascriptInterface(o, name);
    }

    @Override public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * The layout must be set before findViews, and initWebView and initToolbar use the views that
     * findViews finds. Injection comes first, so the presenter is ready before the JavaScript
     * bridge is added.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_medstatus_form_webview);

        injectDependencies();
        findViews();
        initWebView();
        initToolbar();
    }

    /**
     * Overloads Activity.setResult: wraps the flag in a result intent and always reports
     * RESULT_OK. The caller checks EXTRA_MEDSTATUS_FORM_FILLED to learn whether the form was
     * filled.
     */
    @Override public void setResult(Boolean medstatusFormFilled) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MEDSTATUS_FORM_FILLED, medstatusFormFilled);
        setResult(RESULT_OK, intent);
    }
}
