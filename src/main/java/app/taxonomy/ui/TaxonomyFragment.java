/*
 * Screen listing a taxonomy's services and showing availability dialogs, driven by
 * TaxonomyPresenter through Moxy. newInstance stores the taxonomy in the arguments, onCreate hands
 * it to the presenter, and the presenter sends the sorted services back through showServices into
 * the adapter. Item taps, dialog buttons and the toolbar's navigation icon all go back to the
 * presenter, which picks the outcome. The dialog field tracks at most one dialog, and showing a
 * new one closes the previous.
 */
package app.taxonomy.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import moxy.presenter.InjectPresenter;

import java.util.List;

import app.di5.UiComponent;
import app.res.DimenRes;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.garnelin.GarvavoServiceAdapter;
import app.ui.base2.BaseFragment;
import price.MarginItemDecoration;
import garvavo.view2.ScheduleAvailabilityView;
import ui.scroll2.ToolbarElevationController;

import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;

public final class TaxonomyFragment extends BaseFragment implements TaxonomyView {

    private static final String KEY_TAXONOMY_DATA = "taxonomy_data";

    /**
     * Created by Moxy; setupComponent passes it to the component for injection.
     */
    @InjectPresenter
    public TaxonomyPresenter presenter;
    public RecyclerView recyclerView;
    public GarvavoServiceAdapter adapter;
    public Toolbar toolbar;

    /**
     * Currently tracked availability dialog, or null; replaced on each new dialog and cleared by
     * dismissDialog.
     */
    public AlertDialog dialog;

    /**
     * The data is stored under KEY_TAXONOMY_DATA, and onCreate reads it back with the same constant.
     */
    public static TaxonomyFragment newInstance(GarvavoTaxonomyData taxonomyData) {
        TaxonomyFragment fragment = new TaxonomyFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_TAXONOMY_DATA, taxonomyData);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.fragment_taxonomy;
    }

    @Override
    public void initViews(@NonNull View view) {
        super.initViews(view);
        toolbar = (Toolbar) view.findViewById(ViewIds.toolbar);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        ToolbarElevationController.create(toolbar).attachToRecyclerView(recyclerView);
        setupRecyclerView();
    }

    @Override
    public void setupComponent(UiComponent component) {
        super.setupComponent(component);
        component.injectTaxonomyPresenter(presenter);
    }

    public final void setupRecyclerView() {
        // Item taps go straight to presenter.onServiceClicked, so the presenter must exist before
        // this runs.
        adapter = new GarvavoServiceAdapter(presenter::onServiceClicked);
        recyclerView.setAdapter(adapter);
        // getDimensionPixelSize rounds to whole pixels; a dimension of 8dp on a 2.0-density screen
        // would give 16.
        int padding = recyclerView.getContext().getResources()
                .getDimensionPixelSize(DimenRes.service_item_margin);
        recyclerView.addItemDecoration(new MarginItemDecoration(padding));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance; a fragment created without them has no Bundle here and
        // this line fails.
        GarvavoTaxonomyData taxonomyData = getArguments().getParcelable(KEY_TAXONOMY_DATA);
        presenter.setTaxonomyData(taxonomyData);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each return to the screen dispatches the screen-enter event
        // again.
        presenter.onServicesOpened();
    }

    @Override
    public void showServices(List<GarvavoServiceViewData> data) {
        // Needs the adapter that setupRecyclerView creates.
        adapter.setItems(data);
    }

    //region Disabled dialog
    @Override
    public void showUnavailableDialog(GarvavoScheduleAvailability availability) {
        // Closes any earlier dialog first so only one availability dialog is open and tracked.
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ScheduleAvailabilityView view = createAvailabilityView(availability);
        // Same dialog as the redirect case, but with the redirect view hidden so only cancel is
        // offered.
        view.setRedirectViewVisible(false);
        builder.setView(view);
        builder.setCancelable(true);
        this.dialog = builder.create();
        getDialogDelegate().showDialogSafely(dialog);
    }

    @Override
    public void showRedirectDialog(GarvavoScheduleAvailability availability) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ScheduleAvailabilityView view = createAvailabilityView(availability);
        // Shows the redirect view, whose tap reaches onRedirectClicked and from there the
        // presenter's redirect.
        view.setRedirectViewVisible(true);
        builder.setView(view);
        builder.setCancelable(true);
        this.dialog = builder.create();
        getDialogDelegate().showDialogSafely(dialog);
    }

    @SuppressLint("InflateParams")
    public final ScheduleAvailabilityView createAvailabilityView(GarvavoScheduleAvailability availability) {
        ScheduleAvailabilityView view = new ScheduleAvailabilityView(getActivity());
        view.setScheduleAvailability(availability);
        // Both listeners point back to this fragment, which dismisses the dialog and informs the
        // presenter.
        view.setRedirectListener(this::onRedirectClicked);
        view.setCancelListener(this::onCancelClicked);
        return view;
    }

    public final void onRedirectClicked(View v) {
        // Dismisses without clearing the field; the next dialog call or dismissDialog resets it.
        if (dialog != null) {
            dialog.dismiss();
        }
        presenter.onRedirectConfirmed();
    }

    public final void onCancelClicked(View v) {
        // The presenter is told only while a dialog is tracked, and before that dialog closes.
        if (dialog != null) {
            presenter.onCancelConfirmed();
            dialog.dismiss();
        }
    }
    //endregion

    private void onBackClicked(View v) {
        presenter.closeScreen();
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes later calls do nothing until a new dialog is created.
            dialog = null;
        }
    }

}
