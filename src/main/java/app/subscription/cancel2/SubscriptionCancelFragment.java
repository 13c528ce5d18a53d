/*
 * Shows a dialog that cannot be dismissed by the user, listing reasons for cancelling a
 * subscription, and passes the chosen reason to SubscriptionCancelPresenter. newInstance packs the
 * subscription id, activation id and OrderInfo into the arguments. onCreate copies them into the
 * presenter, and onCreateDialog inflates the layout and wires up the reasons list. The presenter
 * then pushes header text and reason items back through showHeader and showReasons. A tapped
 * reason goes from the adapter straight to presenter.cancelSubscription.
 */
package app.subscription.cancel2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di5.UiComponent;
import app.models.parcel.OrderInfo;
import app.models.parcel.OrderItem;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.ui.base2.BaseDialogFragment;
import checks.Preconditions;
import ui.sessions.SessionAdapter;

import java.util.List;

public class SubscriptionCancelFragment extends BaseDialogFragment implements SubscriptionCancelView {

    private static final String EXTRA_SUBSCRIPTION_ID = "EXTRA_SUBSCRIPTION_ID";
    private static final String EXTRA_SUBSCRIPTION_ACTIVATION_ID = "EXTRA_SUBSCRIPTION_ACTIVATION_ID";
    private static final String EXTRA_CANCEL_SUBSCRIPTION_DATA = "EXTRA_CANCEL_SUBSCRIPTION_DATA";
    /**
     * These view and adapter fields stay null until createView runs inside onCreateDialog, so
     * showHeader and showReasons must not be called before then.
     */
    public TextView titleText;
    public TextView subtitleText;
    public RecyclerView reasonsList;
    public SessionAdapter adapter;

    public SubscriptionCancelPresenter presenter;

    private void bindViews(ViewGroup contentView) {
        titleText = contentView.findViewById(ViewIds.dialogTitle);
        subtitleText = contentView.findViewById(ViewIds.dialogSubtitle);
        reasonsList = contentView.findViewById(ViewIds.reasonsList);
    }

    /**
     * The layout is inflated without a parent because the AlertDialog hosts it, so any layout
     * params on the layout root are not applied at this point.
     */
    @SuppressLint("InflateParams")
    private View createView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater
                .from(getActivity())
                .inflate(ViewIds2.cancelDialog, null, false);

        bindViews(contentView);
        setupReasons();

        return contentView;
    }

    private void setupReasons() {
        // presenter::cancelSubscription captures the current presenter object. The presenter must
        // therefore be non-null here, or building the reference throws NullPointerException. Each
        // reason tap calls it with the tapped item.
        Context context = requireContext();

        adapter = new SessionAdapter(context, presenter::cancelSubscription);
        reasonsList.setLayoutManager(new LinearLayoutManager(context));
        reasonsList.setAdapter(adapter);
    }

    /**
     * The values go into the argument Bundle so that they survive fragment recreation;
     * readArguments reads them back in onCreate.
     */
    @NonNull
    public static SubscriptionCancelFragment newInstance(String subscriptionId, String activationId, OrderInfo data) {
        SubscriptionCancelFragment fragment = new SubscriptionCancelFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_SUBSCRIPTION_ID, subscriptionId);
        args.putString(EXTRA_SUBSCRIPTION_ACTIVATION_ID, activationId);
        args.putParcelable(EXTRA_CANCEL_SUBSCRIPTION_DATA, data);
        fragment.setArguments(args);

        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();

        // containsKey only proves that a key was put, so an id or data stored as null still passes
        // these checks.
        Preconditions.checkNotNull(bundle);
        Preconditions.checkArgument(bundle.containsKey(EXTRA_SUBSCRIPTION_ID));
        Preconditions.checkArgument(bundle.containsKey(EXTRA_SUBSCRIPTION_ACTIVATION_ID));
        Preconditions.checkArgument(bundle.containsKey(EXTRA_CANCEL_SUBSCRIPTION_DATA));

        // These values must reach the presenter before its first view attach, because
        // onFirstViewAttach reads cancelInfo.
        presenter.setSubscriptionId(bundle.getString(EXTRA_SUBSCRIPTION_ID));
        presenter.setActivationId(bundle.getString(EXTRA_SUBSCRIPTION_ACTIVATION_ID));
        presenter.setCancelInfo(bundle.getParcelable(EXTRA_CANCEL_SUBSCRIPTION_DATA));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = createView();
        FragmentActivity activity = getActivity();
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(view)
                .create();

        return alertDialog;
    }

    @Override
    public void showHeader(String title, String subtitle) {
        titleText.setText(title);
        subtitleText.setText(subtitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // Back presses and outside taps do not dismiss the dialog, which leaves closing it to the
        // presenter's router.
        setCancelable(false);
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        super.setupComponent(uiComponent);
        // Hands the existing presenter field to the component for member injection. The
        // presenter's schedulers, router, repository and analytics stay null until this runs.
        uiComponent.injectSubscriptionCancelPresenter(presenter);
    }

    @Override
    public void showReasons(List<OrderItem> items) {
        adapter.setItems(items);
    }

}
