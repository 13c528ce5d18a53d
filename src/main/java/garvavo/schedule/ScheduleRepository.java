package garvavo.schedule;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import app.model.media.ConsultationModel;

import app.garvavo.api2.GarvavoRepository;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import session2.Catalog;
import session2.Product;

import slots.SlotRepository;

/**
 * Implements GarvavoRepository by handing every call to the injected SlotRepository. It keeps no
 * state of its own apart from that reference.
 */
public class ScheduleRepository implements GarvavoRepository {
    public final SlotRepository api;

    public ScheduleRepository(SlotRepository api) {
        this.api = api;
    }

    @Override
    public Observable<Catalog> findByCode(String code) {
        return api.getSlotById(code);
    }

    // Polls every 10 seconds, starting immediately
    @Override
    public Observable<Catalog> loadAll() {
        return Observable.interval(0, 10, TimeUnit.SECONDS)
                .flatMap(aLong -> fetchAvailableSlots(aLong));
    }

    @Override
    public Single<Product> loadDoctor(ConsultationModel model) {
        // The service is optional: without it, book receives a null service id. Doctor and
        // taxonomy are read without checks, so the model must carry both.
        String s = null;
        if (model.getService() != null) {
            s = model.getService().getId();
        }
        // The doctor's garvavo id fills book's first parameter and the taxonomy id its second.
        return book(model.getDoctor().getGarvavoId(),
                model.getTaxonomy().getId(), s, model.getTaxonomy().isPlatformOnly());
    }

    @Override
    public Single<List<Product>> loadSpecialties(final GarvavoTaxonomy taxonomy) {
        // Searches from now up to 30 days ahead. Both bounds are taken at call time.
        return api.searchSlots(taxonomy.getId(), taxonomy.isPlatformOnly(), getNow(), getWindowEnd());
    }

    // Polls every 10 seconds while the condition holds
    @Override
    public Observable<Catalog> fetchOrFallback(final Callable<Boolean> fallback) {
        return Observable.interval(0, 10, TimeUnit.SECONDS)
                .filter(aLong -> fallback.call())
                .flatMap(aLong -> fetchSlotSummaries(aLong));
    }

    // Now plus 30 days
    public final Calendar getWindowEnd() {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls into the next month or year, e.g. 15 January plus 30 days gives 14
        // February.
        c.add(Calendar.DAY_OF_MONTH, 30);
        return c;
    }

    /**
     * A new instance on every call in the default time zone, so getNow and getWindowEnd within one
     * search can differ by milliseconds.
     */
    public final Calendar getNow() {
        return Calendar.getInstance();
    }

    public Single<Product> book(String paymentSystemId, String doctorId, String specialityId, boolean bOnlyForPlatform) {
        return api.searchSlotsForDoctor(paymentSystemId, doctorId, specialityId, bOnlyForPlatform, getNow(), getWindowEnd());
    }

    /**
     * The tick is ignored; the parameter only fits the flatMap lambda.
     */
    public final ObservableSource fetchAvailableSlots(Long tick) throws Exception {
        return api.getAvailableSlots();
    }

    public final ObservableSource fetchSlotSummaries(Long tick) throws Exception {
        return api.getSlotSummaries();
    }
}
