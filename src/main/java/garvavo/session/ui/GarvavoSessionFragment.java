/*
 * Hosts the session screen. It creates the list adapter, applies view-state calls to the toolbar,
 * adapter, loading view and auth dialog, and routes adapter, receipt and text callbacks to the
 * presenter. The session argument is handed to the presenter in onCreate, before any view exists,
 * and is read again in onViewReady to seed the adapter. Activity results with RESULT_OK become
 * presenter calls chosen by request code. onCreate dereferences presenter, so injection must have
 * set it by then.
 */
package garvavo.session.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.DividerItemDecoration;
import app.decoration.GarvavoSessionAdapter;
import app.di5.UiComponent;
import app.parcel.model.ServiceCatalog;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.ui.base2.BaseFragment;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.feedback.entity.FeedbackResult;

import garvavo.viewholder.ReceiptViewHolder;

public class GarvavoSessionFragment extends BaseFragment implements BrileDex {

    public GarvavoSessionPresenter presenter;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public GarvavoSessionAdapter adapter;

    public View loadingView;
    public AlertDialog authDialog;

    private void onNavigationClicked(View v) {
        getActivity().onBackPressed();
    }

    /**
     * The session is stored under session_arg. onCreate and onViewReady both read that key, so the three
     * places must stay in sync.
     */
    public static GarvavoSessionFragment newInstance(GarvavoSession session) {
        Bundle args = new Bundle();
        args.putParcelable("session_arg", session);
        GarvavoSessionFragment fragment = new GarvavoSessionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.garvavoSessionLayout;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // adapter was created in onCreate, so it is non-null here.
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setNestedScrollingEnabled(false);
        // Builds a GarvavoSessionInfo from the session argument for the adapter before any load
        // finishes. adapter must already exist here.
        adapter.showFeedbackSent(new GarvavoSessionInfo((GarvavoSession) getArguments().getParcelable("session_arg")));

        // The loader starts visible. It is hidden only when showSessionLoading(false) arrives,
        // either directly or by replay from BrileDexState.
        loadingView.setVisibility(View.VISIBLE);
        setupToolbar();
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(DrawableIds.navigationIcon);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    @Override
    public void setupComponent(UiComponent component) {
        super.setupComponent(component);
        component.injectGarvavoSessionFragment(this);
        // Reads the presenter field after injectGarvavoSessionFragment has run, so the presenter's
        // fields are injected into whatever instance that call left in the field. The two calls
        // cannot be swapped.
        component.injectGarvavoSessionPresenter(presenter);
    }

    /**
     * Builds a new ConfirmCancelView for every dialog. Its buttons call onConfirmClicked and
     * onCancelClicked below, and each of these dismisses the dialog before notifying the
     * presenter.
     */
    public final View createConfirmView() {
        ConfirmCancelView confirmView = new ConfirmCancelView(requireContext());
        confirmView.setConfirmListener(this::onConfirmClicked);
        confirmView.setCancelListener(this::onCancelClicked);
        return confirmView;
    }

    public final void onConfirmClicked(View v) {
        // authDialog is null if no dialog was ever created. The field is not cleared here;
        // showAuthConfirmationDialog dismisses and replaces it on the next call.
        if (authDialog != null) {
            authDialog.dismiss();
        }
        presenter.onConfirm();
    }

    public final void onCancelClicked(View v) {
        if (authDialog != null) {
            authDialog.dismiss();
        }
        presenter.onCancel();
    }

    @Override
    public void showSessionLoading(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSessionInfo(GarvavoSessionInfo sessionInfo) {
        // A null info is ignored, which leaves the current title and adapter content in place.
        if (sessionInfo != null) {
            toolbar.setTitle(sessionInfo.getLegalTitle());
            adapter.setSessionInfo(sessionInfo);
        }
    }

    @Override
    public void showAuthConfirmationDialog() {
        // Any earlier dialog is dismissed and dropped first, so at most one auth dialog is held
        // and repeated calls never stack dialogs.
        if (authDialog != null) {
            authDialog.dismiss();
            authDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(createConfirmView());
        // Because the dialog is cancelable, back or an outside tap closes it without either
        // button. In that case neither presenter.onConfirm nor presenter.onCancel runs.
        builder.setCancelable(true);
        authDialog = builder.create();
        getDialogDelegate().showDialogSafely(authDialog);
    }

    @Override
    public void showReferralInfo(ServiceCatalog serviceCatalog) {
        adapter.setFeedbackInfo(serviceCatalog);
    }

    /**
     * Field initializers run at construction, so these listeners exist before onCreate passes them
     * to the adapter. Each one reads presenter only when it is invoked. The mapping is by call,
     * not by name: onClose leads to onSessionAction and onCancel leads to onFeedbackRequested.
     */
    public final GarvavoSessionAdapter.GarvavoActionListener actionListener =
            new GarvavoSessionAdapter.GarvavoActionListener() {
                @Override
                public void onReceipt(Receipt receipt) {
                    presenter.onReceiptSelected(receipt);
                }

                @Override
                public void onClose() {
                    presenter.onSessionAction();
                }

                @Override
                public void onDoctorSelected(GarvavoClinic clinic, GarvavoDoctor doctor,
                                             GarvavoTaxonomy feedbackTags) {

                    presenter.onReferralSelected(clinic, doctor, feedbackTags);
                }

                @Override
                public void onCancel() {
                    presenter.onFeedbackRequested();
                }
            };

    public final ReceiptViewHolder.ReceiptListener receiptListener =
            new ReceiptViewHolder.ReceiptListener() {
                // A receipt being opened is reported to the presenter as onBack, which only
                // notifies the analytics object.
                @Override
                public void onOpened() {
                    presenter.onBack();
                }

                @Override
                public void onLinkClicked(String url) {
                    presenter.onLinkOpened(url);
                }
            };

    public final GarvavoSessionAdapter.GarvavoTextListener textListener = new GarvavoSessionAdapter.GarvavoTextListener() {
        @Override
        public void onText(String text) {
            presenter.onTextChanged(text);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance. applySession stores the id, clinic and taxonomy
        // that loadSession and applyClinicAndTaxonomy read later.
        presenter.applySession(getArguments().getParcelable("session_arg"));
        // Created after the presenter receives the session; onViewReady and every show method
        // depend on this adapter.
        adapter = new GarvavoSessionAdapter(requireContext(), actionListener, receiptListener, textListener);
    }

    @Override
    public void initViews(@NonNull View rootView) {
        // These lookups fill the fields that onViewReady and the show methods use.
        recyclerView = rootView.findViewById(ViewIds.sessionRecycler);
        loadingView = rootView.findViewById(ViewIds.sessionLoading);
        toolbar = rootView.findViewById(ViewIds.toolbar);
    }

    /**
     * Request codes 1011, 1012 and 1013 lead to onFeedbackResult, onRetry and onReloadRequested;
     * any other code is ignored. data is read only for 1011, which expects a FeedbackResult under
     * EXTRA_FEEDBACK_RESULT.
     */
    public final void handleActivityResult(int requestCode, Intent data) {
        switch (requestCode) {
            case 1011:
                FeedbackResult result = (FeedbackResult)
                        data.getSerializableExtra("EXTRA_FEEDBACK_RESULT");
                presenter.onFeedbackResult(result);
                break;
            case 1012:
                presenter.onRetry();
                break;
            case 1013:
                presenter.onReloadRequested();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, including a cancelled screen, are dropped and leave the
        // presenter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            handleActivityResult(requestCode, data);
        }
    }
}
