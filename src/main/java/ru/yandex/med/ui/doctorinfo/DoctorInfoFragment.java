/*
 * Shows a doctor's profile screen and turns its clicks and returned activity results into calls on
 * a Moxy presenter. onCreate passes the presenter the arguments that newInstance packed, plus any
 * saved session type. initViews binds the widgets and onViewReady wires the click handlers. The
 * presenter then calls the DoctorInfoView methods back to change visibility, text and progress.
 * Activity results go by request code to presenter callbacks, and onSessionResult splits one code
 * further by result code.
 */
package ru.yandex.med.ui.doctorinfo;

import app.dto.DoctorDto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import moxy.presenter.InjectPresenter;

import app.doctor.internal.ResourceIdsPair;
import app.doctor.internal.ResourceIdsSingle;
import app.doctor.internal.ResourceIdsView;
import app.doctor.model.DoctorInfo;
import app.di5.UiComponent;
import app.res.StringIds;
import app.res.ViewIds;
import appres.LayoutIds;
import app.ui.base2.BaseFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.doctor.info.ui.view.DoctorInfoContainerView;
import ru.yandex.med.entity.SessionType;
import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.kit.ui.base.StringResourceIds;
import ru.yandex.med.kit.ui.widget.ProgressButton;
import ru.yandex.med.ui.checkout.CheckoutAction;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.wallet.ui.WalletActivity;

public class DoctorInfoFragment extends BaseFragment implements DoctorInfoView {
    /**
     * Moxy creates and assigns this instance; setupComponent passes it to the UI component for
     * injection, and onCreate, onSaveInstanceState and every click handler use it.
     */
    @InjectPresenter
    public FavoriteDoctorInfoPresenter presenter;

    /**
     * Request codes matched in onActivityResult; the values are distinct, so a result reaches one
     * branch at most, and any other code is ignored there.
     */
    private static final int REQ_GARVAVO_PAY = 5;
    private static final int REQ_WALLET_TOPUP = 6;
    private static final int REQ_GARVAVO_SHARE_PAY = 1010;
    private static final int REQ_GARVAVO_SHARE_SELECT = 1011;

    public static final String EXTRA_FROM_SCREEN = "EXTRA_FROM_SCREEN";
    public static final String EXTRA_DOCTOR_PARAM = "EXTRA_DOCTOR_PARAM";
    public static final String EXTRA_TAXONOMY_PARAM = "EXTRA_TAXONOMY_PARAM";
    public final static String SELECTED_SESSION_TYPE_STORE_KEY = "selected_session_type_store_key";

    /**
     * Each widget reference stays null until initViews runs.
     */
    public NestedScrollView scrollView;
    public DoctorInfoContainerView containerView;
    public ProgressButton actionButton;
    public Button favoriteButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public TextView linkTextView;
    public ProgressBar favoriteProgressBar;
    public View progressView;
    public View inactiveView;
    public View slideView;
    public List<View> contentBlocks;

    /**
     * Builds the fragment with the arguments onCreate reads; fromScreen is stored with
     * putSerializable but read back with getString, which works because the stored object is a
     * String.
     */
    public static DoctorInfoFragment newInstance(String fromScreen, DoctorDto doctor, GarvavoTaxonomy taxonomy) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_FROM_SCREEN, fromScreen);
        args.putParcelable(EXTRA_DOCTOR_PARAM, doctor);
        args.putParcelable(EXTRA_TAXONOMY_PARAM, taxonomy);
        DoctorInfoFragment fragment = new DoctorInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(@NonNull View view) {
        scrollView = view.findViewById(ViewIds.scrollView);
        containerView = view.findViewById(ViewIds.doctorInfoContainer);
        actionButton = view.findViewById(ViewIds.actionButton);
        favoriteButton = view.findViewById(ViewIds.favoriteButton);
        secondaryButton = view.findViewById(ViewIds.secondaryButton);
        tertiaryButton = view.findViewById(ViewIds.tertiaryButton);
        slideView = view.findViewById(ViewIds.slideView);
        progressView = view.findViewById(ViewIds.progressView);
        favoriteProgressBar = view.findViewById(ViewIds.favoriteProgress);
        inactiveView = view.findViewById(ViewIds.inactiveView);
        linkTextView = view.findViewById(ViewIds.linkText);
        // Five fixed detail sections in an unmodifiable list, so showContentBlocks always toggles
        // the same set; every id must resolve in the inflated layout, or showContentBlocks will
        // call setVisibility on a null entry.
        contentBlocks = Collections.unmodifiableList(Arrays.asList(view.findViewById(ResourceIdsView.additional), view.findViewById(ResourceIdsView.clinic),
                view.findViewById(ResourceIdsView.education), view.findViewById(ResourceIdsView.professional_skills), view.findViewById(ResourceIdsView.skills_upgrade)));
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Wires actionButton to onSelectDoctorClicked, secondaryButton to onDoctorCardClicked,
        // favoriteButton to onFavoriteClicked, tertiaryButton to onDoctorOnlineClicked and the
        // link text to onChangeFavoriteClicked.
        actionButton.setOnClickListener(this::onActionClick);
        secondaryButton.setOnClickListener(this::onFavoriteClick);
        favoriteButton.setOnClickListener(this::onSecondaryClick);
        tertiaryButton.setOnClickListener(this::onTertiaryClick);
        linkTextView.setOnClickListener(this::onLinkClick);
    }

    @Override
    public void setupComponent(UiComponent component) {
        super.setupComponent(component);
        component.injectFavoriteDoctorInfoPresenter(presenter);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.doctorInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null unless arguments were set, as newInstance does, and the next line
        // would then throw.
        Bundle args = getArguments();
        presenter.setFromScreen(args.getString(EXTRA_FROM_SCREEN));
        presenter.setDoctor(args.getParcelable(EXTRA_DOCTOR_PARAM));
        presenter.setTaxonomy(args.getParcelable(EXTRA_TAXONOMY_PARAM));
        // On first creation savedInstanceState is null; only on recreation is a saved session type
        // given back to the presenter.
        if (savedInstanceState != null) {
            restoreSessionType(savedInstanceState);
        }
    }

    public void showDoctorInactive(boolean isInactive) {
        inactiveView.setVisibility(isInactive ? View.VISIBLE : View.GONE);
    }

    public void showLoadPriceProgress(boolean isChecking) {
        // While checking, the button is also disabled, so onActionClick can't fire again until
        // progress is turned off.
        actionButton.setProgressVisibility(isChecking ? View.VISIBLE : View.GONE);
        actionButton.setEnabled(!isChecking);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The session type may be null; restoreSessionType skips null, which leaves the
        // presenter's own value in place.
        outState.putSerializable(SELECTED_SESSION_TYPE_STORE_KEY, presenter.getSessionType());
        super.onSaveInstanceState(outState);
    }

    public void setSelectMode(boolean selectMode) {
        // Only the bottom padding changes, because the other three sides are reread and passed
        // back as they are. In select mode it becomes the selectModePadding dimension in pixels;
        // otherwise it is 0.
        scrollView.setPadding(
                scrollView.getPaddingLeft(),
                scrollView.getPaddingTop(),
                scrollView.getPaddingRight(),
                selectMode ? getResources().getDimensionPixelSize(ResourceIdsSingle.selectModePadding) : 0
        );

        actionButton.setVisibility(selectMode ? View.VISIBLE : View.GONE);
    }

    public void setDefaultButtonText() {
        actionButton.setText(getString(StringIds.defaultButtonText));
    }

    public void setButtonText(String text) {
        actionButton.setText(text);
    }

    public void setFavoriteProgress(boolean isChecking) {
        favoriteProgressBar.setVisibility(isChecking ? View.VISIBLE : View.GONE);
    }

    public void showDoctorInfo(DoctorInfo doctorInfo) {
        // The favorite background and select mode both follow isAvailable. An available doctor
        // gets background resId01, a visible action button and the extra bottom padding. An
        // unavailable one gets resId02, no action button and zero padding.
        applyFavoriteStyle(doctorInfo);
        setSelectMode(doctorInfo.isAvailable());
        containerView.bindDoctorInfo(doctorInfo);
    }

    public final void applyFavoriteStyle(DoctorInfo doctorInfo) {
        favoriteButton.setBackgroundResource(doctorInfo.isAvailable() ? ResourceIdsPair.resId01 : ResourceIdsPair.resId02);
    }

    @Override
    public void showProgress(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable error) {
        // The throwable is not shown; every error gives the same fixed title and message.
        getDialogDelegate().showTitledMessage(getString(StringResourceIds.errorTitleId), getString(StringResourceIds.errorMessageId));
    }

    public void showSelectDoctorError() {
        scrollView.setEnabled(false);
        slideView.setVisibility(View.VISIBLE);
        // The panel's height is unknown until layout, so the start offset is set in a pre-draw
        // callback that runs once the panel has been measured.
        slideView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first means the callback runs for one frame only; each
                // call of showSelectDoctorError adds a new listener.
                slideView.getViewTreeObserver().removeOnPreDrawListener(this);
                // The panel starts shifted down by its own height, for example 400 px for a 400 px
                // panel, then slides to 0 over 300 ms and speeds up as it goes.
                slideView.setTranslationY(slideView.getHeight());

                slideView.animate()
                        .translationY(0)
                        .setDuration(300)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();

                return true;
            }
        });
    }

    public void setFavoriteEnabled(boolean enabled) {
        // Disabling hides the button entirely rather than greying it out.
        favoriteButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void showContentBlocks(boolean show) {
        for (View contentBlock : contentBlocks) {
            contentBlock.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        // The divider mode follows the same flag: middle dividers when the blocks are shown, none
        // when they are hidden.
        containerView.setShowDividers(show ?
                LinearLayout.SHOW_DIVIDER_MIDDLE :
                LinearLayout.SHOW_DIVIDER_NONE
        );
    }

    private void onActionClick(View view) {
        presenter.onSelectDoctorClicked();
    }

    private void onFavoriteClick(View view) {
        presenter.onDoctorCardClicked();
    }

    private void onSecondaryClick(View view) {
        presenter.onFavoriteClicked();
    }

    private void onTertiaryClick(View view) {
        presenter.onDoctorOnlineClicked();
    }

    private void onLinkClick(View view) {
        presenter.onChangeFavoriteClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_GARVAVO_SHARE_PAY:
                // Any non-OK result, including a cancel, counts as a cancelled service selection.
                if (resultCode != Activity.RESULT_OK) {
                    presenter.onServiceSelectCancelled();
                } else {
                    CheckoutAction action = CheckoutActivity.parseResult(data);

                    // An OK result whose parsed action is not a ServiceDoctorResult is dropped
                    // without a presenter call.
                    if (action instanceof CheckoutAction.ServiceDoctorResult) {
                        CheckoutAction.ServiceDoctorResult result = (CheckoutAction.ServiceDoctorResult) action;

                        presenter.handleSessionSelected(result);
                    }
                }

                break;
            case REQ_GARVAVO_SHARE_SELECT:
                // The selected service and its view data come back as parcelable extras under
                // fixed keys; a non-OK result reports a cancellation instead.
                if (resultCode == Activity.RESULT_OK) {
                    GarvavoService service = data.getParcelableExtra("RESULT_SELECTED_SERVICE");
                    GarvavoServiceViewData serviceViewData = data.getParcelableExtra("RESULT_SELECTED_SERVICE_VIEW_DATA");

                    presenter.onServiceSelected(service, serviceViewData);
                } else {
                    presenter.onSelectCancelled();
                }

                break;
            case REQ_WALLET_TOPUP:
                // Only a successful top-up is forwarded, as the parsed wallet result; a cancel
                // gives no call.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onSessionTypeSelected(WalletActivity.getWalletResult(data));
                }

                break;
            case REQ_GARVAVO_PAY:
                onSessionResult(resultCode, data);
                break;
        }
    }

    // Dispatches the result codes returned for REQ_GARVAVO_PAY.
    public final void onSessionResult(int resultCode, Intent data) {
        // Codes not listed here, including Activity.RESULT_OK (-1) and RESULT_CANCELED (0), cause
        // no presenter call.
        switch (resultCode) {
            case 10000001:
                // This is the only case that reads the intent, so data must be non-null for this
                // code; the string extra goes to onShowMessage unchanged.
                String message = data.getStringExtra("EXTRA_SUBSCRIPTION_ID");
                presenter.onShowMessage(message);

                break;

            case 10000000:
                presenter.onSessionButtonClicked();

                break;

            case 10000005:
                presenter.onAboutClicked();

                break;

            case 10000007:
                presenter.onDoctorOnlineClicked();

                break;

            case 10000008:
                presenter.onCallClicked();

                break;
        }
    }

    public final void restoreSessionType(@NonNull Bundle savedInstanceState) {
        // The key is looked up twice. A missing or null entry skips the setter, and a non-null
        // entry must be a SessionType or the cast throws.
        if (savedInstanceState.getSerializable(SELECTED_SESSION_TYPE_STORE_KEY) != null) {
            presenter.setSessionType((SessionType) savedInstanceState.getSerializable(SELECTED_SESSION_TYPE_STORE_KEY));
        }
    }
}
