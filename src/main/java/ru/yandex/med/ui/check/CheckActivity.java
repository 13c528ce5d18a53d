/*
 * Shows a receipt document in a WebView under a toolbar. onCreate inflates the layout, injects
 * this activity and its ReceiptPresenter, hands the presenter the Receipt from the launch intent,
 * then wires up the views. loadUrl and setTitle, the ReceiptView calls, drive the page and the
 * toolbar title, and the toolbar's navigation icon leaves the screen.
 */
package ru.yandex.med.ui.check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import app.auth.presenter.AuthActivity;

import app.di5.UiComponent;

import app.di6.AppComponent;

import app.res.ViewIds;
import app.res.ViewIds2;

import app.resource.DimenIds;

import receipt.ReceiptPresenter;
import receipt.ReceiptView;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.implementation.MedicineApplication;

public class CheckActivity extends AuthActivity implements ReceiptView {
    public ReceiptPresenter presenter3;
    public Toolbar toolbar;
    public WebView webView;

    private void injectPresenter() {
        UiComponent uiComponent = MedicineApplication.getComponentInstance().createUiComponent(new AppComponent(this));
        uiComponent.injectReceiptPresenter(this.presenter3);
        uiComponent.injectCheckActivity(this);
        // Reads the extra under the same key that createIntent writes.
        this.presenter3.setReceipt((Receipt) getIntent().getParcelableExtra("session"));
    }

    public static Intent createIntent(Context context, Receipt receipt) {
        Intent intent = new Intent(context, CheckActivity.class);
        // The cast selects the Parcelable overload of putExtra, which getParcelableExtra reads
        // back.
        intent.putExtra("session", (Parcelable) receipt);
        return intent;
    }

    private void findViews() {
        this.webView = (WebView) findViewById(ViewIds.webView);
        this.toolbar = (Toolbar) findViewById(ViewIds.toolbar);
    }

    private void initToolbar() {
        this.toolbar.setNavigationIcon(DimenIds.navigationIcon);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CheckActivity.this.onNavigationClick(view);
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void initWebView() {
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        // A plain WebViewClient keeps link loads inside this WebView rather than handing them to
        // another app.
        this.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadUrl(String url) {
        // The receipt url is appended as the viewer page's url parameter, so the document is
        // rendered by that online viewer.
        this.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + url);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before findViews, and findViews must run before initWebView and
        // initToolbar, which use the views it finds.
        setContentView(ViewIds2.activityCheck);
        injectPresenter();
        findViews();
        initWebView();
        initToolbar();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void setTitle(String title) {
        // Titles the toolbar, not the window.
        this.toolbar.setTitle(title);
    }
}
