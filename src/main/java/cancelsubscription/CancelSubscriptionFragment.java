/*
 * Shows a dialog for an order's subscription that back presses and outside touches cannot dismiss,
 * built from an inflated layout whose confirm button forwards to the presenter. Callers create it
 * through newInstance, which stores the OrderInfo in the arguments. onCreate reads the order back
 * and hands it to the presenter, so the presenter field must already be filled, through
 * setupComponent injection, by the time onCreate runs, or that call throws NullPointerException.
 * The presenter later pushes title and message text back through showLabels, and onCreateDialog
 * wraps the inflated view in an AlertDialog.
 */
package cancelsubscription;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.di5.UiComponent;
import app.models.parcel.OrderInfo;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.ui.base2.BaseDialogFragment;
import checks.Preconditions;

public class CancelSubscriptionFragment extends BaseDialogFragment implements CancelSubscriptionView
{
  public CancelSubscriptionPresenter presenter;

  public TextView titleText, messageText;
  public Button confirmButton;

  /**
   * Inflated with a null root, so layout parameters set on the layout's root element are not
   * applied, and the lint warning about this is suppressed. Views are bound before listeners are
   * set because setupListeners dereferences confirmButton.
   */
  @SuppressLint("InflateParams") private View createView()
  {
    final ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getActivity()).inflate(ViewIds2.cancelSubscription, null, false);
    bindViews(viewGroup);
    setupListeners();
    return viewGroup;
  }

  private void bindViews(ViewGroup viewGroup)
  {
    titleText = viewGroup.findViewById(ViewIds.title);
    messageText = viewGroup.findViewById(ViewIds.message);
    confirmButton = viewGroup.findViewById(ViewIds.confirm);
  }

  private void setupListeners()
  {
    confirmButton.setOnClickListener(this::onConfirmClick);
  }

  private void onConfirmClick(View view)
  {
    presenter.cancelSubscription();
  }

  @Override public void showLabels(String title, String message)
  {
    titleText.setText(title);
    messageText.setText(message);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    View view = createView();
    FragmentActivity activity = getActivity();
    return new AlertDialog.Builder(activity).setView(view).create();
  }

  @NonNull public static CancelSubscriptionFragment newInstance(OrderInfo orderInfo)
  {
    final Bundle arguments = new Bundle();
    arguments.putParcelable("EXTRA_CANCEL_SUBSCRIPTION_DATA", orderInfo);

    final CancelSubscriptionFragment fragment = new CancelSubscriptionFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    readSubscriptionArgument();
    // Turns off dismissal by the back button and by touches outside the dialog.
    setCancelable(false);
  }

  private void readSubscriptionArgument()
  {
    final Bundle args = getArguments();
    Preconditions.checkNotNull(args);
    // Checks that the arguments exist and carry the order key; in the shown code only newInstance
    // puts the order under this key.
    Preconditions.checkArgument(args.containsKey("EXTRA_CANCEL_SUBSCRIPTION_DATA"));

    final OrderInfo orderInfo = args.getParcelable("EXTRA_CANCEL_SUBSCRIPTION_DATA");
    presenter.setSubscriptionData(orderInfo);
  }

  @Override public void setupComponent(UiComponent uiComponent)
  {
    super.setupComponent(uiComponent);
    uiComponent.injectCancelSubscriptionPresenter(presenter);
  }

}
