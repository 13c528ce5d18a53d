/*
 * Screen that lists articles under a collapsing toolbar, sends user actions to FeedbackPresenter
 * and shows what the presenter asks for through the FeedbackView methods. initViews looks up the
 * views, onCreate builds the adapter whose item clicks go to presenter.openArticle, and
 * onViewReady wires the retry button, the toolbar menu, the title font and the list.
 * setupComponent injects the presenter and gives it the article id to open, taken from the
 * fragment arguments. Loading, the network error, the two dialogs and the article list all change
 * only when the presenter calls in.
 */
package articles;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.di5.UiComponent;
import app.res.ColorIds2;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.garvavo.items.GarvavoConsultation;
import app.ui.base2.BaseFragment;

import ru.yandex.med.kit.ui.base.StringResourceIds;

import garvavo.ui.screens.ButtonDialogFragment;
import garvavo.ui.screens.SwitchDialogFragment;

import ui.articles.ArticlesAdapter;
import ui.helpers.FadeAnimations;
import ui.helpers.Fonts;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends BaseFragment implements FeedbackView {

  public FeedbackPresenter presenter;

  public ArticlesAdapter adapter;

  public ProgressBar progressBar;
  public RecyclerView recyclerView;
  public View errorView;
  public Button retryButton;
  public CollapsingToolbarLayout collapsingToolbar;
  public Toolbar toolbar;

  /**
   * Animations started by showNetworkError, kept so the next call can cancel any that are still
   * running before it starts new ones.
   */
  public final List<Animator> animators = new ArrayList<>();

  @Override
  public int getLayoutResId() {
    return ViewIds2.articlesLayout;
  }

  private void onRetryClicked(View view) {
    presenter.onRetryClick();
  }

  @Override
  public void onViewReady(Bundle rootScreenState) {
    super.onViewReady(rootScreenState);
    retryButton.setOnClickListener(this::onRetryClicked);
    setupToolbar();
    setupTitleTypeface();
    setupRecyclerView();
  }

  @Override
  public void setupComponent(UiComponent component) {
    component.injectFeedbackPresenter(presenter);
    // requireArguments throws IllegalStateException when the fragment has no arguments; a missing
    // CONTENT_ID_PARAM key gives null, which the presenter treats as no article to open.
    presenter.setSelectedArticleId(requireArguments().getString("CONTENT_ID_PARAM"));
  }

  @Override @SuppressLint("InflateParams")
  public void showNotificationsManagementDialog() {
    FragmentTransaction ft = requireActivity().getSupportFragmentManager()
                                 .beginTransaction()
                                 .setTransition(4099);
    SwitchDialogFragment.newInstance()
                        .show(ft, "NOTIFICATIONS_MANAGEMENT_DIALOG_TAG");
  }

  @Override public void showNetworkError(boolean state) {

    // Cancelling the earlier fades first keeps an older, opposite fade from finishing after the
    // new one and leaving the wrong view visible.
    for (Animator anim : animators) {
      if (anim != null)
        anim.cancel();
    }
    // Example: state true fades the error view in and the list out, both with duration 300; false
    // does the reverse.
    if (state) {
      // show error
      animators.add(FadeAnimations.fadeIn(errorView, 300, null));
      animators.add(FadeAnimations.fadeOut(recyclerView, 300, null));
    } else {
      // hide error
      animators.add(FadeAnimations.fadeOut(errorView, 300, null));
      animators.add(FadeAnimations.fadeIn(recyclerView, 300, null));
    }
  }

  /**
   * Vertical list that uses the adapter built in onCreate.
   */
  public final void setupRecyclerView() {
    LinearLayoutManager llm = new LinearLayoutManager(requireContext());
    recyclerView.setLayoutManager(llm);
    recyclerView.setAdapter(adapter);
  }

  public final void setupTitleTypeface() {
    Typeface tf = Fonts.getBoldTypeface();
    collapsingToolbar.setExpandedTitleTypeface(tf);
    collapsingToolbar.setCollapsedTitleTypeface(tf);
  }

  private void setupToolbar() {
    toolbar.inflateMenu(ColorIds2.colorSecondary);
    toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
  }

  public final boolean onMenuItemClick(MenuItem item) {
    // Returning true marks the notifications item as handled; any other item falls back to the
    // default options handling.
    if (item.getItemId() == ViewIds.notificationsItem) {
      presenter.onNotificationsClick();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Request code 1000 re-runs the subscription check whatever resultCode says; every other
      // code goes to the superclass.
      case 1000:
        presenter.onSubscribeClick();
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The method reference evaluates presenter at this point and throws NullPointerException if it
    // is null, so the binder must have set it before onCreate.
    adapter = new ArticlesAdapter(requireContext(), presenter::openArticle);
  }

  @Override public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }

  @Override public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override @SuppressLint("InflateParams")
  public void showNotificationsSubscribeSuggestionDialog() {
    // Both dialog methods open through a fresh transaction with the same transition; only the
    // dialog class and its tag differ.
    FragmentTransaction ft = requireActivity().getSupportFragmentManager()
                                 .beginTransaction()
                                 .setTransition(4099);
    ButtonDialogFragment.newInstance()
                        .show(ft, "NOTIFICATIONS_SUBSCRIBE_SUGGESTION_DIALOG_TAG");
  }

  @Override public void showError(Throwable error) {
    // The error object is not read: every error shown here gets the same generic message with a
    // retry label.
    getDialogDelegate().showDialog(null, getString(StringResourceIds.errorMessageId), null, getString(StringResourceIds.retryButtonId));
  }

  @Override public void showArticles(List<GarvavoConsultation> articles) {
    adapter.updateArticles(articles);
  }

  @Override public void initViews(@NonNull View v) {
    // The setup and display methods use these fields, so this lookup has to run before any of
    // them.
    progressBar = (ProgressBar) v.findViewById(ViewIds.progressBar);
    recyclerView = (RecyclerView) v.findViewById(ViewIds.recyclerView);
    errorView = v.findViewById(ViewIds.errorView);
    retryButton = (Button) v.findViewById(ViewIds.retryButton);
    collapsingToolbar = (CollapsingToolbarLayout) v.findViewById(ViewIds.collapsingToolbar);
    toolbar = (Toolbar) v.findViewById(ViewIds.toolbar);
  }

}
