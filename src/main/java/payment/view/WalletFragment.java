/*
 * Hosts the payment web page of the wallet flow, passes its outcome to WalletPresenter, and
 * finishes WalletActivity with the result. onCreate runs injection and reads the PaymentPayloads
 * argument. onViewReady finds the WebView and gives the payment method and payload to the
 * presenter, whose onResume starts the page load. When the presenter calls loadPayture, a
 * PaymentWebController is built around the WebView; its web events go back to the presenter, and
 * links it hands over are opened with an ACTION_VIEW intent. Back presses, resume, stop and view
 * teardown each act on that controller while it exists.
 */
package payment.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.WalletResult;

import androidx.core.content.ContextCompat;

import io.sentry.android.core.SentryLogcatAdapter;

import payment.PaymentMethod;
import payment.PaymentMethodHolder;

import ru.yandex.med.kit.ui.base.BaseFragment;
import ru.yandex.med.wallet.ui.WalletActivity;

import app.di.DimenResIds;
import app.di.LayoutResIds;
import app.di.StringResIds;
import app.di.WalletFacade;

import webpayment.PaymentWebController;
import webpayment.WebEvent;

public class WalletFragment extends BaseFragment implements PaymentView {

    /**
     * The payload is stored as a Parcelable under WALLET_DATA_ARG. onCreate reads it back with
     * requireArguments, which throws if the fragment has no arguments.
     */
    public static WalletFragment newInstance(PaymentPayloads data) {
        WalletFragment walletFragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putParcelable(WALLET_DATA_ARG, data);
        walletFragment.setArguments(args);
        return walletFragment;
    }

    private static final String WALLET_DATA_ARG = "wallet_data_arg";

    /**
     * Set in findWebView during onViewReady. showWebView and PaymentWebController construction
     * both expect it to be non-null.
     */
    public WebView webView;

    public PaymentPayloads walletData;

    /**
     * Written by WalletPresenterInjector.injectWalletInfoProvider. It must be set before
     * onViewReady, because setupPresenter reads the payment method from it.
     */
    public PaymentMethodHolder walletInfoProvider;

    /**
     * Bound by WalletFragment$$PresentersBinder. registerEventBus injects into it, so it must
     * already be non-null when onCreate calls that method.
     */
    public WalletPresenter presenter;

    /**
     * Null until loadPayture runs, and null again after onDestroyView. isCancelled and onResume
     * branch on that null.
     */
    public PaymentWebController paymentWebController;

    public WalletFragment() {

    }

    @Override
    public void onViewReady(@NonNull View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // findWebView must run first: setupPresenter ends in showWebView, which changes webView's
        // visibility and lets presenter.onResume lead to loadPayture, which wraps the same
        // WebView.
        findWebView();
        setupPresenter();
    }

    public final void findWebView() {
        webView = requireView().findViewById(StringResIds.secondId);
    }

    public void setupPresenter() {
        // Forces the load branch of presenter.onResume; with firstLoad false, that call would
        // finish as Cancelled instead of loading the page.
        presenter.setFirstLoad(true);
        PaymentMethod paymentMethod = walletInfoProvider.getPaymentMethod();
        presenter.setPaymentMethod(paymentMethod);
        presenter.setWalletData(walletData);
        showWebView();
    }

    public final WalletActivity getWalletActivity() {
        // Expects the host activity to be a WalletActivity; any other host makes the cast throw
        // ClassCastException, and a detached fragment gets null here.
        return (WalletActivity) getActivity();
    }

    public final void showWebView() {
        webView.setVisibility(View.VISIBLE);
        // For the Payture method this starts loadExternalPayment, whose success calls loadPayture
        // back on this fragment.
        presenter.onResume();
    }

    @Override
    public void cancelAndClose() {
        // The presenter calls this for any status other than Paid, and when the payload or the
        // loaded payment data is missing.
        getWalletActivity().finishWithResultCode(Activity.RESULT_CANCELED);
    }

    @Override
    public void finishWithWalletResult(WalletResult result) {
        WalletActivity activity = getWalletActivity();
        activity.finishWithResult(result);
    }

    /**
     * Runs injection only, the fragment's own fields first and then the presenter's. presenter
     * must be non-null by now.
     */
    public final void registerEventBus() {
        WalletFacade.getComponent().injectSessionFragment(this);
        WalletFacade.getComponent().injectSessionScreen(presenter);
    }

    /**
     * Maps each web event to one presenter call. Succeeded passes its payload on, while Cancelled
     * and Failed pass nothing; any other WebEvent subtype is ignored.
     */
    private void onPaymentResult(WebEvent webEvent) {
        if (webEvent instanceof WebEvent.Succeeded) {
            presenter.onPaymentSucceeded(((WebEvent.Succeeded) webEvent).getPayload());
        } else if (webEvent instanceof WebEvent.Cancelled) {
            presenter.onPaymentCancelled();
        } else if (webEvent instanceof WebEvent.Failed) {
            presenter.onPaymentFailed();
        }
    }

    @Override
    public void showExternalPaymentPageError(Throwable throwable) {
        // The message callback closes the activity with the same throwable through
        // closeWithPaymentError, so the close happens only once that callback runs. The throwable
        // is null when it comes from onPaymentFailed.
        showMessage(getString(DimenResIds.dimenId), () -> onErrorDetail(throwable));
    }

    private void onErrorDetail(Throwable throwable) {
        closeWithPaymentError(throwable);
    }

    @Override
    public int getLayoutResId() {
        return LayoutResIds.firstId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read. walletData must be set before onViewReady
        // hands it to the presenter.
        this.registerEventBus();
        this.walletData = requireArguments().getParcelable(WALLET_DATA_ARG);
    }

    /**
     * Opens the link with ACTION_VIEW in a new task. If no app can handle it, the
     * ActivityNotFoundException is only logged and the page stays as it is.
     */
    private void openBankApp(String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextCompat.startActivity(requireContext(), intent, null);
        } catch (ActivityNotFoundException e) {
            SentryLogcatAdapter.e("WalletFragment", "Failed to open bank app: " + link, e);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the controller once and clears the field, so isCancelled and onResume fall back to
        // their no-controller paths.
        if (paymentWebController != null) {
            paymentWebController.release();
            paymentWebController = null;
        }
        super.onDestroyView();
    }

    /**
     * Back handling. Without a controller it defers to BaseFragment. With a controller, back moves
     * through the page history, and on the first page it asks the presenter for a status check
     * instead of closing. In both of these cases the back event is consumed.
     */
    @Override
    public boolean isCancelled() {
        if (paymentWebController == null) {
            return super.isCancelled();
        }

        if (!paymentWebController.canGoBack()) {
            presenter.checkPaymentStatus();
        } else {
            webView.goBack();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the controller reports that it is waiting for a result, each resume asks the
        // presenter for an SBP status check under the same request id as checkPaymentStatus.
        if (paymentWebController != null && paymentWebController.isWaitingForResult()) {
            presenter.checkSbpPaymentStatus();
        }
    }

    @Override
    public void loadPayture(@NonNull PaymentInfo<ErrorType> paymentInfo) {
        // The controller is stored only after load has been called. Its two callbacks are method
        // references to this fragment, so web events and links always come back here.
        PaymentWebController controller = new PaymentWebController(webView);
        controller.load(
                paymentInfo.getUrl(),
                this::onPaymentResult,
                this::openBankApp
        );
        paymentWebController = controller;
    }

    @Override
    public void onStop() {
        // Drops both presenter requests, ids 3 and 4, before super.onStop runs.
        presenter.cancelRequests();
        super.onStop();
    }

    @Override
    public void closeWithPaymentError(Throwable error) {
        // error can be null, because the presenter's onPaymentCancelled passes null, and so does
        // the message callback after onPaymentFailed.
        getWalletActivity().finishWithError(error);
    }
}
