package doctors.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di.network.RetrofitApiFactory;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;
import events.TaxonomySelectedEvent;
import com.google.gson.Gson;
import error2.ErrorMapper;
import okhttp3.OkHttpClient;
import ru.yandex.med.network.dependency.modules.NetworkLibModule;
import ru.yandex.med.schedule.network.ScheduleApi;
import ru.yandex.med.schedule.network.ScheduleNetworkRepositoryFactory;
import ru.yandex.med.kit.ui.base.Callback2;
import garvavo.schedule.ScheduleRepository;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.implementation.mappers.platform.AnnotatedPriceListMapper;
import ru.yandex.med.implementation.mappers.platform.ChatAccessModelMapper;
import ru.yandex.med.implementation.mappers.platform.ChatUserModelMapper;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.DoctorMapper;
import ru.yandex.med.implementation.mappers.platform.GarvavoTaxonomyMapper;
import ru.yandex.med.implementation.mappers.platform.SessionModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionTaxonomyMapper;
import ru.yandex.med.implementation.mappers.platform.UserMapper;
import ru.yandex.med.implementation.mappers.platform.VideoUserModelMapper;
import ru.yandex.med.schedule.InMemorySlotCache;
import ru.yandex.med.schedule.ScheduleFacadeFactory;
import ru.yandex.med.schedule.ScheduleRxFacadeFactory;
import app.model.media.PlatformDoctorService;
import session2.Catalog;
import session2.DoctorDetails;
import session2.Product;
import session2.SpecialtyInfo;
import slots.SlotRepository;

/**
 * The doctors of a picked specialty are searched by its id, each product becomes a consultation
 * and the list reaches the attached view through the presenter's view state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoctorsListTest {

    static class ShownLists implements DoctorsView {
        final List<List<PlatformTaxonomyDoctorInfoViewData>> shown = new ArrayList<>();

        @Override
        public void showDoctorsList(List<PlatformTaxonomyDoctorInfoViewData> slots) {
            shown.add(slots);
        }

        @Override public void showNetworkError() {}
        @Override public void showError(Throwable ex) {}
        @Override public void showErrorWithRetryFunc(Throwable ex, Callback2 retryCallback) {}
        @Override public void showMessage(String title, String message, Callback2 callback) {}
        @Override public void showProgress(boolean inProgress) {}
        @Override public void showMessage(String message, Callback2 callback) {}
        @Override public void showError(Throwable ex, Callback2 retryCallback) {}
    }

    /** Answers a search for taxonomy "t3" with one doctor's product. */
    static class SpecialtySearch implements SlotRepository {
        final List<String> searched = new ArrayList<>();

        @Override
        public Single<List<Product>> searchSlots(String specialty, boolean isMonthly, Calendar start, Calendar end) {
            searched.add(specialty);
            Product product = new Product.Builder()
                    .name("c1")
                    .extras(new DoctorDetails.DoctorDetailsBuilder().id("d1").fullName("Anna Petrova").experience(12).build())
                    .media(new SpecialtyInfo.SpecialtyInfoBuilder().id(specialty).caption("Therapist").platformOnly(false).build())
                    .owner(new PlatformDoctorService("s1", "Chat", "", 30, Collections.<String>emptyList(), true, null))
                    .build();
            return Single.just(Collections.singletonList(product));
        }

        @Override public Observable<Catalog> getAvailableSlots() { return Observable.empty(); }
        @Override public Observable<Catalog> getSlotSummaries() { return Observable.empty(); }
        @Override public Observable<Catalog> getSlotById(String productId) { return Observable.empty(); }
        @Override
        public Single<Product> searchSlotsForDoctor(String clinicId, String doctorId, String specialty,
                                                    boolean isMonthly, Calendar start, Calendar end) {
            return Single.never();
        }
    }

    @Test
    public void showsTheDoctorsOfThePickedSpecialty() {
        SpecialtySearch search = new SpecialtySearch();
        DoctorsPresenter presenter = new DoctorsPresenter();
        presenter.slotInteractor = new ScheduleRepository(search);
        presenter.ioScheduler = Schedulers.trampoline();
        presenter.uiScheduler = Schedulers.trampoline();
        presenter.slotMapper = new ConsultationModelMapper(new DoctorMapper(),
                new SessionModelMapper(new ChatUserModelMapper(), new VideoUserModelMapper(),
                        new SessionTaxonomyMapper(), new UserMapper()),
                new ChatAccessModelMapper(), new GarvavoTaxonomyMapper(), new UserMapper(),
                new AnnotatedPriceListMapper());
        ScheduleNetworkRepositoryFactory scheduleRepository = ScheduleNetworkRepositoryFactory.create(
                InMemorySlotCache::new,
                () -> new RetrofitApiFactory().createApi(ScheduleApi.class, NetworkLibModule.apiUrls.get("prod"), new OkHttpClient()),
                () -> new ErrorMapper(new Gson()));
        presenter.slotFormatter = ScheduleRxFacadeFactory.newInstance(
                ScheduleFacadeFactory.create(InMemorySlotCache::new, scheduleRepository::get).get());
        List<TrackingEvent> events = new ArrayList<>();
        presenter.eventBus = new TrackerDispatcher() {
            @Override public void dispatchFailure(TrackingFailure failure) {}
            @Override public void dispatchEvent(TrackingEvent event) { events.add(event); }
            @Override public void dispatchError(Throwable throwable) {}
            @Override public void dispatchAll(TrackingEvent... all) {}
        };
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId("t3");
        presenter.setTaxonomy(taxonomy);

        ShownLists view = new ShownLists();
        presenter.attachView(view);
        presenter.loadSlots();

        assertEquals(Collections.singletonList("t3"), search.searched);
        assertEquals(1, view.shown.size());
        assertTrue(events.get(0) instanceof TaxonomySelectedEvent);
        PlatformTaxonomyDoctorInfoViewData doctor = view.shown.get(0).get(0);
        assertEquals(1, view.shown.get(0).size());
        assertEquals("c1", doctor.getViewDataId());
        assertEquals("Anna Petrova", doctor.getDoctorName());
        assertEquals(12, doctor.getDoctorExperienceYears());
        assertEquals("s1", doctor.getServiceId());
        assertEquals("Therapist", doctor.getTaxonomyCaption());
    }
}
