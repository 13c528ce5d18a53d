/*
 * Hosts the promo code screen. newInstance packs the state machine data store, the start state
 * class, a predefined code and an auto-apply flag into the arguments, and onCreate unpacks them
 * into the presenter before the presenter attaches. The presenter drives the screen through the
 * PromoCodeScreenView methods, and clicks flow back to it: the complete menu item ends the
 * presenter's completion stream, and the dialog buttons feed confirm or cancel results. initViews
 * looks up the views, and onViewReady then wires the toolbar.
 */
package promocode2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import ui.banner.AuthorizedContent;
import app.ui.base2.BaseFragment;
import checks.Preconditions;
import app.di5.UiComponent;
import app.inbox.model.NotificationPayload;
import app.parcel.model.ServiceCatalog;
import app.res.R;
import app.res.StringIds;
import app.res.ViewIds;

import promo.statemachine.BaseState;

import result.TaskResult;

import ui.helpers.TextViewUtils;
import ui.scroll2.ToolbarElevationController;

import ru.yandex.med.ui.promo.code.view.PromoCodeView;
import ru.yandex.med.ui.promo.code.view.referral.ReferralStatusView;

public class PromoCodeFragment extends BaseFragment implements PromoCodeScreenView {
    public PromoCodePresenter presenter;
    public NestedScrollView scrollView;
    public Toolbar toolbar;
    public TextView titleView;
    public TextView descriptionView;
    public PromoCodeView promoCodeView;
    public ReferralStatusView referralStatusView;

    /**
     * These four fields are filled from the arguments Bundle in readArguments and then copied into
     * the presenter. Their only job is to carry the values across that step.
     */
    public TaskResult stateMachineDataStore;
    public Class<? extends BaseState> promoCodeScreenState;
    public String predefinedPromoCode;
    public boolean autoApply;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_promo_code_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Uses toolbar and scrollView, which initViews fills, so those lookups must already have
        // happened when this runs.
        ToolbarElevationController.create(toolbar).attachToScrollView(scrollView);
        setupToolbar();
    }

    @Override
    public void setupComponent(UiComponent component) {
        component.injectPromoCodePresenter(presenter);
    }

    @Override
    public void showPromoCode(NotificationPayload promoCode) {
        // The title comes from the payload's getDeepLink and the description from getIcon. The
        // whole payload is also bound to promoCodeView.
        titleView.setText(promoCode.getDeepLink());
        descriptionView.setText(promoCode.getIcon());
        promoCodeView.bind(promoCode);
    }

    @Override
    public void initViews(@NonNull View v) {
        // Each id must exist in fragment_promo_code_screen. findViewById returns null for a
        // missing id, and later calls use these fields without checking.
        scrollView = v.findViewById(ViewIds.scrollView);
        toolbar = v.findViewById(ViewIds.toolbar);
        titleView = v.findViewById(ViewIds.titleText);
        descriptionView = v.findViewById(ViewIds.descriptionText);
        promoCodeView = v.findViewById(ViewIds.promoCodeView);
        referralStatusView = v.findViewById(ViewIds.referralStatusView);
    }

    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.inflateMenu(R.menu.menu_promo_code);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    /**
     * Only the complete item is handled here, and returning true consumes the click. Every other
     * item falls through to onOptionsItemSelected.
     */
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == ViewIds.completeItem) {
            presenter.completeScreen();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void onNavigationClick(View view) {
        // The navigation icon behaves like the system back button.
        requireActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read first so that the presenter gets real values rather than the
        // fields' default nulls and false. The presenter must already be non-null here, because it
        // is used directly.
        readArguments();
        presenter.setStateMachineDataStore(stateMachineDataStore);
        presenter.setScreenState(promoCodeScreenState);
        presenter.setPredefinedPromoCode(predefinedPromoCode);
        presenter.setAutoApply(autoApply);
    }

    private void readArguments() {
        // Rejects a missing Bundle, which is what a fragment created with the plain constructor
        // instead of newInstance would have.
        Bundle args = getArguments();
        Preconditions.checkNotNull(args, "Extras should be passed");

        // These four keys must match the ones written in newInstance. A missing boolean key reads
        // as false, and a missing string or parcelable reads as null.
        stateMachineDataStore = args.getParcelable("ARGUMENT_PROMO_CODE_SCREEN_STATE_MACHINE_DATA_STORE");
        // The unchecked cast relies on the serialized value being a BaseState subclass, as
        // newInstance writes it.
        promoCodeScreenState = (Class<? extends BaseState>) args.getSerializable("ARGUMENT_PROMO_CODE_SCREEN_STATE");
        predefinedPromoCode = args.getString("ARGUMENT_PREDEFINED_PROMO_CODE_VALUE");
        autoApply = args.getBoolean("ARGUMENT_AUTO_APPLY");
    }

    /**
     * The positive button confirms the change: the presenter records analytics and emits POSITIVE,
     * while the negative button below makes it emit NEGATIVE.
     */
    public final void onPositiveButtonClick(DialogInterface dialogInterface, int i) {
        presenter.confirmChangePromoCode();
    }

    public final void onNegativeButtonClick(DialogInterface dialogInterface, int i) {
        presenter.cancelChangePromoCode();
    }

    public static PromoCodeFragment newInstance(TaskResult stateMachineDataStore,
                                                Class<? extends BaseState> promoCodeScreenState,
                                                String predefinedPromoCode,
                                                boolean autoApply) {
        Bundle args = new Bundle();
        args.putParcelable("ARGUMENT_PROMO_CODE_SCREEN_STATE_MACHINE_DATA_STORE", stateMachineDataStore);
        args.putSerializable("ARGUMENT_PROMO_CODE_SCREEN_STATE", promoCodeScreenState);
        args.putString("ARGUMENT_PREDEFINED_PROMO_CODE_VALUE", predefinedPromoCode);
        args.putBoolean("ARGUMENT_AUTO_APPLY", autoApply);
        PromoCodeFragment fragment = new PromoCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showChangePromoCodeDialog() {
        // Both buttons route back to the presenter, which emits the matching
        // ChangePromoCodeDialogResult to the state machine.
        AlertDialog alertDialog = new AlertDialog.Builder(requireActivity())
                .setTitle(StringIds.changePromoCodeDialogTitle)
                .setMessage(StringIds.changePromoCodeDialogMessage)
                .setPositiveButton(StringIds.changePromoCodeDialogPositive, this::onPositiveButtonClick)
                .setNegativeButton(StringIds.changePromoCodeDialogNegative, this::onNegativeButtonClick)
                .create();
        TextViewUtils.showSafely(alertDialog);
    }

    @Override
    public void showReferralInfo(ServiceCatalog referralInfoEntityGson) {
        // The content is always marked authorized here, whatever the data.
        AuthorizedContent content =
                new AuthorizedContent.AuthorizedContentBuilder()
                        .setAuthorized(true)
                        .setData(referralInfoEntityGson)
                        .build();
        referralStatusView.bind(content);
        // Share clicks go to onShareReferralClick with the code, and more-info clicks go to
        // onAdditionalReferralInfoClick.
        referralStatusView.setOnShareReferralClickListener(presenter::onShareReferralClick);
        referralStatusView.setOnAdditionalReferralInfoClickListener(presenter::onAdditionalReferralInfoClick);
    }
}
