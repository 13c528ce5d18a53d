/*
 * Shows the doctors of one taxonomy as a list and passes taps and lifecycle events to
 * DoctorsPresenter. newInstance puts the taxonomy into the arguments. onViewReady reads it back,
 * sets the toolbar title, hands it to the presenter and wires a SlotAdapter whose row picks reach
 * presenter.selectDoctor. Each onResume asks the presenter to reload. The presenter answers
 * through showDoctorsList, which switches between the list and the empty view, or through
 * showNetworkError, which opens a retry dialog. presenter and slotsScreen must be set before
 * onViewReady, which calls the presenter and passes slotsScreen to the adapter.
 */
package doctors.schedule;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.schedule.slots.SlotAdapter;
import app.ui.base2.BaseFragment;
import androidx.core.content.ContextCompat;
import price.MarginItemDecoration;
import app.di5.UiComponent;
import ui.scroll2.ToolbarElevationController;
import app.res.ColorIds;
import app.res.DimenRes;
import app.res.DrawableIds;
import resources.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.kit.ui.base.DialogClickListener;
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;
import ui.helpers.TextViewUtils;

public class DoctorsFragment extends BaseFragment implements DoctorsView {

    /**
     * Bundle key shared by newInstance and onViewReady; the taxonomy only comes back if both use
     * the same key.
     */
    private static final String TAXONOMY_ARG = "taxonomy_argument";

    public RecyclerView doctorsList;
    public TextView emptyView;
    public Toolbar toolbar;

    public DoctorsPresenter presenter;

    /**
     * Written by DoctorsFragmentInjector and handed to the SlotAdapter built in onViewReady.
     */
    public DoctorSlotPickerFactory slotsScreen;

    public SlotAdapter adapter;
    /**
     * Last dialog built by showNetworkError, kept so that the next call can dismiss it first.
     */
    public androidx.appcompat.app.AlertDialog errorDialog;

    @Override
    public void initViews(@NonNull View root) {
        doctorsList = root.findViewById(ViewIds.doctorsList);
        emptyView = root.findViewById(ViewIds.emptyView);
        toolbar = root.findViewById(ViewIds.toolbar);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // getArguments is null unless the fragment was built through newInstance or given
        // arguments some other way, and then requireNonNull throws. A bundle without this key
        // gives a null taxonomy, and getCaption below then fails.
        final GarvavoTaxonomy taxonomy = Objects.requireNonNull(getArguments()).getParcelable(TAXONOMY_ARG);

        setupToolbar();
        toolbar.setTitle(taxonomy.getCaption());

        // The presenter needs the taxonomy before any load, because loadDoctors passes it to the
        // repository.
        presenter.setTaxonomy(taxonomy);
        // Row picks go to presenter.selectDoctor, which ignores ids missing from the last loaded
        // list.
        adapter = new SlotAdapter(slotsScreen, presenter::selectDoctor);
        doctorsList.setAdapter(adapter);

        // The dimension resource is converted to whole pixels before MarginItemDecoration receives
        // it.
        final int margin = getResources().getDimensionPixelSize(DimenRes.itemMargin);
        doctorsList.addItemDecoration(new MarginItemDecoration(margin));

        ToolbarElevationController.create(toolbar).attachToRecyclerView(doctorsList);
    }

    private void setupToolbar() {
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorIds.toolbarBackground));
        toolbar.setNavigationIcon(DrawableIds.navigationIcon);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(View view) {
        presenter.closeScreen();
    }

    /**
     * The presenter gets its dependencies from the same component before the fragment gets its
     * own.
     */
    @Override
    public void setupComponent(UiComponent component) {
        super.setupComponent(component);
        component.injectDoctorsPresenter(presenter);
        component.injectDoctorsFragment(this);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.doctorsFragment;
    }

    /**
     * The plain constructor leaves the arguments empty, so a fragment built that way fails in
     * onViewReady; this factory stores the taxonomy that onViewReady needs.
     */
    public static DoctorsFragment newInstance(GarvavoTaxonomy taxonomy) {
        Bundle args = new Bundle();
        args.putParcelable(TAXONOMY_ARG, taxonomy);
        DoctorsFragment result = new DoctorsFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every onResume call reloads the whole list.
        presenter.refreshDoctors();
    }

    @Override
    public void showNetworkError() {
        // The earlier dialog is passed to dismissSafely before the field is overwritten; otherwise
        // the reference to it would be lost.
        if (errorDialog != null) {
            TextViewUtils.dismissSafely(errorDialog);
        }
        final String title = getString(StringIds.networkErrorTitle);
        final String message = getString(StringIds.networkErrorMessage);
        final String retryText = getString(StringIds.retry);
        final String cancelText = getString(StringIds.cancel);
        errorDialog = getDialogDelegate().createSimpleConfirmDialog(title, message, new ErrorDialogClickListener(), retryText, cancelText, true);
    }

    @Override
    public void showDoctorsList(List<PlatformTaxonomyDoctorInfoViewData> slots) {
        // The adapter receives the items even when the list is empty, so rows from an earlier load
        // are cleared. Example: a reload that returns zero doctors empties the adapter, hides the
        // list and shows emptyView.
        adapter.setItems(slots);

        if (slots.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            doctorsList.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            doctorsList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The positive click closes the screen through the presenter; the negative click calls
     * presenter.retryLoad, which reloads the whole list.
     */
    private final class ErrorDialogClickListener implements DialogClickListener {
        private ErrorDialogClickListener() {
        }

        @Override
        public void onPositiveClick(DialogInterface dialog, int which) {
            presenter.closeScreen();
        }

        @Override
        public void onNegativeClick(DialogInterface dialog, int which) {
            presenter.retryLoad();
        }
    }
}
