/*
 * Shows one subscription's details screen and forwards every user action and lifecycle event to
 * SubscriptionDetailsPresenter, which answers through the SubscriptionView methods below.
 * newInstance stores the subscription id in the fragment arguments, and onCreate passes it to the
 * presenter. onStart starts a load and onStop disposes the presenter's load and status-check work.
 * Results from launched activities arrive in onActivityResult and are routed by request code to
 * the presenter. The view fields are set only in initViews, so every method that touches them
 * needs it to have run.
 */
package app.ui.subscription;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import app.payment.WalletResult;

import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;

import app.ui.base2.BaseFragment;

import ru.yandex.med.wallet.ui.WalletActivity;

import app.di5.UiComponent;

import app.models.parcel.SubscriptionDetails;

public class SubscriptionDetailsFragment extends BaseFragment implements SubscriptionView {
  private static final String EXTRA_SELECTED_SUBSCRIPTION_ID = "EXTRA_SELECTED_SUBSCRIPTION_ID";

  /**
   * View references filled by initViews. They stay null until it runs, so setupToolbar,
   * setupRetryButton and the show/hide methods need it to have been called first.
   */
  public TextView activationsText;
  public Button retryButton;
  public ImageView avatarImage;
  public Toolbar toolbar;
  public ProgressBar progressBar;

  /**
   * Receives all user actions. It must already be non-null when onCreate runs, because
   * readSubscriptionIdArgument calls it there.
   */
  public SubscriptionDetailsPresenter presenter;

  private void setupToolbar() {
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
  }

  /**
   * Delegates to the host activity's back handling, so the toolbar arrow leaves the screen the
   * same way the system back key does.
   */
  private void onNavigationClick(View view) {
    getActivity().onBackPressed();
  }

  /**
   * The id travels in the arguments bundle rather than in a field, so Android restores it with the
   * fragment after recreation. readSubscriptionIdArgument reads it back under the same key.
   */
  public static SubscriptionDetailsFragment newInstance(String subscriptionId) {
    SubscriptionDetailsFragment fragment = new SubscriptionDetailsFragment();

    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_SELECTED_SUBSCRIPTION_ID, subscriptionId);
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * Without arguments the presenter's id is left untouched. If the key is missing, getString
   * returns null and that null is passed on as the id.
   */
  private void readSubscriptionIdArgument() {
    BaseBundle bundle = getArguments();
    if (bundle != null) {
      presenter.setSelectedSubscriptionId(bundle.getString(EXTRA_SELECTED_SUBSCRIPTION_ID));
    }
  }

  @Override
  public int getLayoutResId() {
    return ViewIds2.fragmentSubscriptionDetails;
  }

  /**
   * Binds the toolbar and retry button listeners, then loads a fixed remote image into avatarImage
   * through Glide, scaled with centerInside so it fits without cropping.
   */
  @Override
  public void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    setupToolbar();
    setupRetryButton();
    Glide.with(requireContext())
        .load("https://cdn.example/get-bunker/994123/cdef6c13b7a5d9f6f75c2a8ffa187cd8d61bba06/orig")
        .centerInside()
        .into(avatarImage);
  }

  /**
   * After the base setup, the component fills the presenter's dependency fields: schedulers,
   * repositories, routers and the string resolver.
   */
  @Override
  public void setupComponent(UiComponent appComponent) {
    super.setupComponent(appComponent);
    appComponent.injectSubscriptionDetailsPresenter(presenter);
  }

  /**
   * Shows the activation-pending text with an action that runs onRetryAction, which asks the
   * presenter to close the screen.
   */
  @Override
  public void showErrorMessage() {
    showMessage(getString(StringIds.activationPendingMessage), () -> onRetryAction());
  }

  public final void setupRetryButton() {
    retryButton.setOnClickListener(this::onRetryClick);
  }

  /**
   * The presenter decides between loading specialist data, opening the buy screen or opening
   * sign-in, based on the subscription status and authorization.
   */
  public final void onRetryClick(View v) {
    presenter.onPrimaryAction();
  }

  public final void onRetryAction() {
    presenter.onCloseClicked();
  }

  /**
   * Any result code other than RESULT_OK, including RESULT_CANCELED, goes to handleCancelResult.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      handlePaymentResult(requestCode, data);
    } else {
      handleCancelResult(requestCode);
    }
  }

  /**
   * Only request code 1000 reacts to a cancellation, and it closes the screen. Every other code is
   * ignored.
   */
  public final void handleCancelResult(int requestCode) {
    switch (requestCode) {
      case 1000:
        presenter.close();
        break;
      default:
        break;
    }
  }

  /**
   * Request code 0 shows the empty-result message. Request code 2 extracts the WalletResult from
   * the returned intent and passes it on. Any other code is ignored. For example, RESULT_OK with
   * requestCode 2 reaches presenter.onPaymentResult.
   */
  public final void handlePaymentResult(int requestCode, Intent data) {
    switch (requestCode) {
      case 0:
        presenter.showDialogError();
        break;
      case 2:
        WalletResult walletResult = WalletActivity.getWalletResult(data);
        presenter.onPaymentResult(walletResult);
        break;
      default:
        break;
    }
  }

  /**
   * Asks the presenter to re-check the stored subscription's activation status. Depending on that
   * status, this reloads the screen or opens payment options.
   */
  public void onPaymentFlowClosed() {
    presenter.onScreenShown();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This sets the presenter's subscriptionId. loadSubscription queries by that id, so it has to
    // be set before onStart calls onRetry.
    super.onCreate(savedInstanceState);
    readSubscriptionIdArgument();
  }

  /**
   * Passes false for attachToRoot because the fragment manager attaches the returned view to the
   * container itself.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(ViewIds2.fragmentSubscriptionDetails, container, false);
  }

  /**
   * Builds a fixed heading followed by one bulleted line per tag. For tags [a, b] the text is the
   * heading, then "\n• a", then "\n• b". An empty tag list leaves only the heading.
   */
  @Override
  public void showActivations(SubscriptionDetails firstSubscription) {
    String activations = "Пакет консультаций с врачом:";
    for (String tag : firstSubscription.getTags()) {
      activations += "\n• " + tag;
    }
    activationsText.setText(activations);
  }

  @Override
  public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * The message carries an empty action, so choosing it triggers nothing in the presenter.
   */
  @Override
  public void showEmptyMessage() {
    showMessage(getString(StringIds.paymentResultMessage), () -> {
    });
  }

  @Override
  public void onStart() {
    // Every onStart reloads the subscription through onRetry.
    super.onStart();
    presenter.onRetry();
  }

  /**
   * Sets the label and reveals the button. No method in this class hides it again.
   */
  @Override
  public void showRetryButton(String buttonLabel) {
    retryButton.setText(buttonLabel);
    retryButton.setVisibility(View.VISIBLE);
  }

  /**
   * Disposes the presenter's load and status-check streams before the base stop, so their results
   * are not delivered to the view while it is stopped.
   */
  @Override
  public void onStop() {
    presenter.disposeSubscriptions();
    super.onStop();
  }

  /**
   * Looks up each view by id in the inflated layout. The view ids come from ViewIds, while the
   * layout id comes from ViewIds2.
   */
  @Override
  public void initViews(@NonNull View view) {
    super.initViews(view);
    progressBar = view.findViewById(ViewIds.progressBar);
    toolbar = view.findViewById(ViewIds.toolbar);
    retryButton = view.findViewById(ViewIds.retryButton);
    avatarImage = view.findViewById(ViewIds.avatarImage);
    activationsText = view.findViewById(ViewIds.activationsText);
  }
}
