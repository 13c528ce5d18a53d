/*
 * Hosts subscription activation. It takes the subscription id, wallet result and recurrence flag
 * as arguments and passes them to the presenter in onCreate. It shows the presenter's purchase
 * error as a message with a title.
 */
package app.subscription2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.base2.BaseFragment;
import app.di5.UiComponent;
import app.payment.WalletResult;
import app.res.StringIds;
import app.res.ViewIds2;
import ru.yandex.med.kit.ui.base.Callback2;

public class SubscriptionFragment extends BaseFragment implements SubscriptionView {

    private static final String EXTRA_SUBSCRIPTION_ID = "EXTRA_SUBSCRIPTION_ID";
    private static final String EXTRA_WALLET_RESULT = "EXTRA_WALLET_RESULT";
    private static final String EXTRA_IS_RECURRENT = "EXTRA_IS_RECURRENT";

    /**
     * onCreate calls this presenter's setters, so it must be non-null by then.
     */
    public SubscriptionActivationPresenter presenter;

    /**
     * The values go into the fragment's argument Bundle. onCreate reads them back and hands them to the
     * presenter.
     */
    public static Fragment newInstance(String subscriptionId, WalletResult walletResult, boolean isRecurrent) {
        Fragment fragment = new SubscriptionFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_SUBSCRIPTION_ID, subscriptionId);
        args.putParcelable(EXTRA_WALLET_RESULT, walletResult);
        args.putBoolean(EXTRA_IS_RECURRENT, isRecurrent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.fragment_subscription_activation;
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        super.setupComponent(uiComponent);
        uiComponent.injectSubscriptionActivationPresenter(presenter);
    }

    @Override
    public void showPurchaseError(Throwable e, Callback2 callback) {
        // The throwable is not shown; the title and message come from string resources, and the
        // message takes one format argument.
        showMessage(getString(StringIds.purchase_error_title),
                getString(StringIds.purchase_error_message, "support@lab-partner.example"), callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments returns null if the fragment was created without newInstance, and the calls
        // below would then throw.
        Bundle args = getArguments();

        presenter.setSubscriptionId(args.getString(EXTRA_SUBSCRIPTION_ID));
        // The cast expects the parcelable that newInstance stored; getParcelable returns null when
        // the key is missing.
        presenter.setWalletResult((WalletResult) args.getParcelable(EXTRA_WALLET_RESULT));
        // A missing flag reads as false.
        presenter.setRecurrent(args.getBoolean(EXTRA_IS_RECURRENT));
    }

}
