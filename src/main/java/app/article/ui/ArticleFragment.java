/*
 * Displays one GarvavoConsultation: the WebView loads the article link, and an optional header
 * shows the article's taxonomy image and caption. The fragment is the passive ArticleView.
 * ArticlePresenter observes its lifecycle from onCreate and receives header and close clicks,
 * page-load progress, load failures and dialog choices through the listeners and the three nested
 * classes. The view fields stay null until initViews assigns them, so any method that touches a
 * view needs initViews to have run first.
 */
package app.article.ui;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import app.res.DimenRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.di5.UiComponent;
import app.garvavo.items.GarvavoConsultation;
import app.ui.base2.BaseFragment;
import ui.helpers.TextViewUtils;
import checks.Preconditions;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.kit.ui.base.DialogClickListener;
import ru.yandex.med.ui.article.item.ArticlePresenter;

/**
 * Shows a GarvavoConsultation in a WebView with an optional taxonomy header. Its arguments must
 * contain EXTRA_ARTICLE, which onCreate checks.
 */
public class ArticleFragment extends BaseFragment implements ArticleView {

    /**
     * Bundle key for the parcelled article; newInstance writes it and onCreate reads it.
     */
    private static final String EXTRA_ARTICLE = "EXTRA_ARTICLE";

    public static ArticleFragment newInstance(GarvavoConsultation article) {
        Bundle args = new Bundle();
        // onCreate requires this key. Creating the fragment without this factory fails its precondition.
        args.putParcelable(EXTRA_ARTICLE, article);
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in initViews. containerView is the clickable taxonomy header, hidden by showArticle
     * when the article has no taxonomy.
     */
    public ViewGroup containerView;
    public ImageView imageView;
    public TextView captionView;

    public ProgressBar progressBar;
    public WebView webView;

    public ImageButton closeButton;

    /**
     * Receives its members through setupComponent and is registered as a lifecycle observer in
     * onCreate.
     */
    public ArticlePresenter presenter;

    /**
     * Holds the last network-error dialog so the next showNetworkError can dismiss it before
     * creating another.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;

    @Override
    public int getLayoutResId() {
        return ViewIds2.fragment_article;
    }

    @Override
    public void showNetworkError() {
        // Dismissing the earlier dialog first keeps repeated failures from stacking dialogs.
        if (alertDialog != null) {
            TextViewUtils.dismissSafely(alertDialog);
        }
        alertDialog = getDialogDelegate().createSimpleConfirmDialog(
                getString(StringIds.network_error_title),
                getString(StringIds.network_error_message),
                new ArticleDialogListener(),
                getString(StringIds.network_error_negative_button),
                getString(StringIds.network_error_positive_button),
                true
        );
    }

    @Override
    public void onViewReady(final Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Both clicks only forward to the presenter, which chooses what happens.
        containerView.setOnClickListener(this::onTaxonomyClick);
        closeButton.setOnClickListener(this::onCloseClick);
        // The chrome client reports progress; the view client tracks page state, navigation
        // requests and errors.
        webView.setWebChromeClient(new ArticleChromeClient());
        webView.setWebViewClient(new ArticleWebViewClient());
    }

    private void onTaxonomyClick(View v) {
        presenter.openTaxonomy();
    }

    private void onCloseClick(View v) {
        presenter.cancelAndClose();
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        // ArticlePresenterInjector shows which presenter fields such injection assigns.
        uiComponent.injectArticlePresenter(presenter);
    }

    public final void setWebVisibility(int visibility) {
        // The isAdded() guard matters because this call runs delayed from setContentVisibility.
        if (isAdded()) {
            webView.setVisibility(visibility);
        }
    }

    public final void showTaxonomy(GarvavoTaxonomy taxonomy) {
        // showArticle calls this only for a non-null taxonomy, because both getters here are
        // dereferenced. requireContext throws if the fragment is not attached.
        Glide.with(requireContext())
            .load(taxonomy.getImage())
            .into(imageView);
        captionView.setText(taxonomy.getCaption());
    }

    @Override
    public void scrollContent() {
        // getDimensionPixelSize turns the resource into whole pixels. scrollTo sets an absolute
        // position, so repeated calls land at the same spot rather than scrolling further.
        int offset = requireContext().getResources().getDimensionPixelSize(DimenRes.article_scroll_offset);
        webView.scrollTo(0, offset);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so a fragment built without
        // newInstance fails here.
        Bundle args = requireArguments();
        Preconditions.checkNotNull(args);
        Preconditions.checkArgument(args.containsKey(EXTRA_ARTICLE));

        // The observer is added once, here in onCreate, before the presenter is given its article.
        getLifecycle().addObserver(presenter);

        GarvavoConsultation garvavoConsultation = args.getParcelable(EXTRA_ARTICLE);
        presenter.setArticle(garvavoConsultation);
    }

    @Override
    public void showArticle(GarvavoConsultation article) {
        webView.loadUrl(article.getLink());
        WebSettings settings = webView.getSettings();
        // JavaScript follows the article's own flag, while DOM storage and the database API are
        // always switched on.
        settings.setJavaScriptEnabled(article.isJavaScriptEnabled());
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        GarvavoTaxonomy taxonomy = article.getTaxonomy();
        // A null taxonomy hides the whole header; otherwise the header is shown and filled.
        containerView.setVisibility(taxonomy == null ? View.GONE : View.VISIBLE);
        if (taxonomy != null) {
            showTaxonomy(taxonomy);
        }
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void setContentVisibility(boolean visible, boolean delayed) {
        // false maps to GONE, so the hidden WebView also gives up its layout space.
        final int visibility = visible ? View.VISIBLE : View.GONE;
        if (delayed) {
            // When delayed, the change is applied 300 ms later through setWebVisibility and its
            // isAdded() check. Otherwise it is applied immediately without that check.
            webView.postDelayed(() -> setWebVisibility(visibility), 300L);
        } else {
            webView.setVisibility(visibility);
        }
    }

    @Override
    public void            initViews(@NonNull View view) {
        // The ids come from ViewIds while the layout comes from ViewIds2. A wrong id leaves a
        // field null or fails its cast.
        progressBar = (ProgressBar) view.findViewById(ViewIds.progress_bar);
        webView = (WebView) view.findViewById(ViewIds.web_view);
        containerView = (ViewGroup) view.findViewById(ViewIds.taxonomy_container);
        imageView = (ImageView) view.findViewById(ViewIds.taxonomy_image);
        captionView = (TextView) view.findViewById(ViewIds.taxonomy_caption);
        closeButton = (ImageButton) view.findViewById(ViewIds.close_button);
    }

    /**
     * Uses pageLoaded to decide whether navigation requests are followed, and reports load
     * failures to the presenter.
     */
    public final class ArticleWebViewClient extends WebViewClient {

        /**
         * Set false by onPageStarted and true by onPageFinished. Its default is false, so requests
         * before the first page starts are followed.
         */
        public boolean pageLoaded;

        public ArticleWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageLoaded = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageLoaded = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count, so a broken image or script inside the page does not
            // call onLoadFailed.
            if (request.isForMainFrame()) {
                presenter.onLoadFailed();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            presenter.onLoadFailed();
        }

        /**
         * Defers to the String overload so both callback forms share the pageLoaded rule.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        // Redirects are followed only while a page is loading; once it has finished, link navigation is blocked.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the WebView never navigates on its own. Example: while the
            // article loads it redirects to a second URL, so pageLoaded is false and that URL is
            // loaded here; after onPageFinished a tapped link is dropped.
            if (!pageLoaded) {
                view.loadUrl(url);
            }
            return true;
        }
    }

    public final class ArticleChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebChromeClient reports progress from 0 to 100, and every value goes to the
            // presenter unchanged.
            presenter.onProgress(newProgress);
        }
    }

    /**
     * Attached to the network-error dialog: the positive button calls presenter.close, the
     * negative one presenter.onRetry.
     */
    public final class ArticleDialogListener implements DialogClickListener {

        @Override
        public void onPositiveClick(DialogInterface dialog, int which) {
            presenter.close();
        }

        @Override
        public void onNegativeClick(DialogInterface dialog, int which) {
            presenter.onRetry();
        }
    }
}
