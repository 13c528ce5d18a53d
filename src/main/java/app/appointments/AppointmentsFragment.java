/*
 * Shows appointments in a RecyclerView, with a progress bar while loading and an empty-state group
 * when the list is empty. The presenter drives the screen through the AppointmentsView methods.
 * The fragment hands user actions back: toolbar navigation goes to onCloseClicked and a tapped
 * item goes to openAppointment. onCreate builds the adapter, initViews looks up the views and
 * onViewReady wires the toolbar and list to them, so the adapter and view fields must be set
 * before the setup methods run.
 */
package app.appointments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.appointment.model.AppointmentInfo;
import app.di5.UiComponent;
import app.ui.appointment.AppointmentAdapter;
import app.ui.base2.BaseFragment;

import java.util.List;

public class AppointmentsFragment extends BaseFragment implements AppointmentsView {

    public AppointmentsPresenter presenter;

    public ProgressBar progressBar;

    public Toolbar toolbar;

    public RecyclerView recyclerView;

    public Group emptyStateGroup;

    public AppointmentAdapter adapter;

    public static AppointmentsFragment newInstance() {
        return new AppointmentsFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_appointments2;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        setupToolbar();
        setupRecyclerView();
    }

    @Override
    public void setupComponent(UiComponent component) {
        super.setupComponent(component);
        // Fills the presenter's service, schedulers and router. loadAppointments reads them, so
        // injection must happen before the presenter's first view attach.
        component.injectAppointmentsPresenter(presenter);
    }

    @Override
    public void showAppointments(List<AppointmentInfo> appointments) {
        // An empty list shows the empty-state group: zero appointments gives VISIBLE and three
        // give GONE. The list is submitted to the adapter either way.
        emptyStateGroup.setVisibility(
                appointments.isEmpty()
                        ? View.VISIBLE
                        : View.GONE
        );
        adapter.submitList(appointments);
    }

    @Override
    public void initViews(@NonNull View view) {
        progressBar = view.findViewById(R.id.progress_bar);
        toolbar = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.appointments);
        emptyStateGroup = view.findViewById(R.id.empty_state_group);
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public final void setupToolbar() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    public final void onNavigationClick(View view) {
        presenter.onCloseClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound reference presenter::openAppointment evaluates presenter right here, so the
        // presenter must already be bound; if it is null, this line throws NullPointerException.
        adapter = new AppointmentAdapter(getContext(), presenter::openAppointment);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
