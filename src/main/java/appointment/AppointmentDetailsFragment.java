/*
 * Shows one appointment's details on a screen built from five card holders and a toolbar, with an
 * AppointmentPresenter driving it. newInstance stores the appointment in the fragment arguments,
 * and onCreate hands it to the presenter and creates the holders. initViews stores the child
 * views, and onViewReady binds each holder to one of them and wires the toolbar's back button.
 * Each showAppointment call writes the appointment back into the presenter, refreshes every holder
 * and sets the title from the status. Prescription photos are requested on every resume, and that
 * subscription is dropped on every pause.
 */
package appointment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.appointment.model.AppointmentInfo;

import app.ui.base2.BaseFragment;

import ui.cards.AvatarCardHolder;
import ui.cards.DescriptionCardHolder;
import ui.cards.GalleryCardHolder;
import ui.cards.MapCardHolder;
import ui.cards.TextCardHolder;

import app.di5.UiComponent;

import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;

import ru.yandex.med.implementation.mappers.MonthNameMapper;

public class AppointmentDetailsFragment extends BaseFragment implements AppointmentView {

    /**
     * Receives the appointment in onCreate and every user action from the gallery and the toolbar.
     */
    public AppointmentPresenter presenter;
    /**
     * initControllers passes whatever this holds to DescriptionCardHolder, so it has to be
     * injected before onCreate runs.
     */
    public MonthNameMapper appointmentMapper;
    public MapCardHolder headerController;
    public DescriptionCardHolder infoController;
    public AvatarCardHolder statusController;
    /**
     * Assigned in initViews; setupToolbar and showTitle both dereference it.
     */
    public Toolbar toolbar;
    public TextCardHolder dateController;
    public GalleryCardHolder actionController;
    //параметр для фабрики
    private static final String APPOINTMENT_ARG = "appointment_arg";
    /**
     * Null until initViews assigns them; onViewReady passes them to the holders as they stand.
     */
    public View headerView;
    public View dateView;
    public View doctorView;
    public View actionView;

    /**
     * The appointment travels only as a Parcelable under APPOINTMENT_ARG. onCreate reads it back with
     * the same key, so change both places together.
     */
    public static AppointmentDetailsFragment newInstance(AppointmentInfo appointment) {
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putParcelable(APPOINTMENT_ARG, appointment);
        AppointmentDetailsFragment fragment = new AppointmentDetailsFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.fragment_appointment_details;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // The controllers are created in initControllers, which only onCreate calls. They must already
        // exist here, or these calls throw NullPointerException.
        headerController.initialize(requireView());
        // Each holder gets one stored view: info takes the header view, status the date view and
        // date the doctor view, while the map holder takes the whole root view.
        infoController.initialize(headerView);
        statusController.initialize(dateView);
        dateController.initialize(doctorView);
        // The gallery holder is bound through bindViews rather than initialize, and its listener
        // was already given in initControllers.
        actionController.bindViews(actionView);
        //настройка тулбара
        setupToolbar();
    }

    @Override
    public void setupComponent(UiComponent component) {
        super.setupComponent(component);
        // The presenter is handed to the component first, then the fragment itself, through the
        // same UiComponent.
        component.injectAppointmentPresenter(presenter);
        component.injectAppointmentDetailsFragment(this);
    }

    @Override
    public void initViews(@NonNull View view) {
        //инициализация вью
        headerView = view.findViewById(ViewIds.appointment_header);
        dateView = view.findViewById(ViewIds.appointment_date);
        doctorView = view.findViewById(ViewIds.appointment_doctor);
        actionView = view.findViewById(ViewIds.appointment_action);
        toolbar =
                view.findViewById(
                        ViewIds.appointment_toolbar
                );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //получение данных приема и установка их в пресентер
        presenter.setAppointment(getArguments().getParcelable(APPOINTMENT_ARG));
        //инициализация контроллеров
        initControllers();
    }

    /**
     * Инициализация контроллеров без данных
     */
    public final void initControllers() {
        // Every call replaces all five holders with fresh instances, dropping any views they were
        // bound to.
        headerController = new MapCardHolder();
        infoController =
                new DescriptionCardHolder(
                        appointmentMapper
                );
        statusController = new AvatarCardHolder();
        dateController = new TextCardHolder();
        // actionListener is an instance field initializer, so it is already set when the
        // constructor finishes and is non-null here.
        actionController = new GalleryCardHolder(actionListener);
    }

    /**
     * Forwards gallery page changes to openPhoto with the page position, and the action button to
     * openPrescription.
     */
    public final GalleryCardHolder.GalleryListener actionListener = new GalleryCardHolder.GalleryListener() {
        @Override
        public void onPageChanged(int position) {
            presenter.openPhoto(position);
        }

        @Override
        public void onActionClicked() {
            presenter.openPrescription();
        }
    };

    @Override
    public void showAppointment(AppointmentInfo appointment) {
        //обновление данных в контроллерах
        presenter.setAppointment(appointment);
        headerController.receive(appointment);
        infoController.receive(appointment);
        statusController.bindData(appointment);
        dateController.receive(appointment);
        actionController.receive(appointment);
        showTitle(appointment);
    }

    public final void showTitle(AppointmentInfo appointment) {
        toolbar.setTitle(getStatusText(appointment));
    }

    /**
     * A confirmed appointment always gets the confirmed text, whatever its status. For example,
     * confirmed with status CANCELED still shows appointment_confirmed. Otherwise CANCELED and
     * ABORTED share the canceled text, PENDING gets its own, and any other status falls to the
     * generic title.
     */
    public final String getStatusText(AppointmentInfo appointment) {
        if (appointment.isConfirmed())
            return getString(StringIds.appointment_confirmed);
        switch (appointment.getStatus()) {
            case CANCELED:
            case ABORTED:
                return getString(StringIds.appointment_canceled);
            case PENDING:
                return getString(StringIds.appointment_pending);
            default:
                return getString(StringIds.appointment_title);
        }
    }

    /**
     * При нажатии на кнопку "Назад" закрыть фрагмент
     *
     * @param view - кнопка "Назад"
     */
    public final void onBackClicked(View view) {
        presenter.onCloseClicked();
    }

    /**
     * Настройка тулбара
     */
    public final void setupToolbar() {
        // The method reference fits View.OnClickListener, so the navigation icon calls
        // onBackClicked with the clicked view.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        //подгузка фоток рецепта
        presenter.loadPhotos();
    }

    @Override
    public void onPause() {
        //отключение подписок
        presenter.unsubscribeAll2();
        // Subscriptions are released before super.onPause(), whereas photos are loaded after
        // super.onResume(). unsubscribeAll2 releases key 0, the key loadPhotos subscribes under.
        super.onPause();
    }
}
