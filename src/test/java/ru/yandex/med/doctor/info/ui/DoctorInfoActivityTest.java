/*
 * Starts the card screen from an intent built by the internal DoctorInfo entry point, after init
 * with a tracker that ignores everything and a handler registered under a name. The same name goes
 * into the selection as its selected time. The test then pumps the main looper until the header
 * shows the loaded doctor's name, and compares the name and the clinic.
 */
package ru.yandex.med.doctor.info.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import app.doctor.model.DoctorInfo;
import app.doctor.model.DoctorSelection;
import app.doctor2.DoctorInfoFragment;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;

/**
 * Opening a doctor's card the way the app does: the card component is set up, a loader is
 * registered by name, and the card screen shows first the doctor it was opened with, then the
 * doctor that the loader returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoctorInfoActivityTest {

    /**
     * Every dispatch method does nothing, so init gets a dispatcher with no side effects.
     */
    static class NoTracking implements TrackerDispatcher {
        @Override public void dispatchFailure(@NonNull TrackingFailure failure) { }
        @Override public void dispatchEvent(@NonNull TrackingEvent event) { }
        @Override public void dispatchError(@NonNull Throwable throwable) { }
        @Override public void dispatchAll(@NonNull TrackingEvent... events) { }
    }

    @Test
    public void cardShowsTheDoctorThatTheRegisteredLoaderReturns() throws Exception {
        DoctorInfo selected = new DoctorInfo.DoctorInfoBuilder().withDoctorName("A. Petrova").build();
        DoctorInfo loaded = new DoctorInfo.DoctorInfoBuilder().withDoctorName("Anna Petrova")
                .withClinicName("City clinic").build();
        // init runs before registerHandler and createIntent, as the card entry point is set up in
        // the app.
        app.doctor.internal.DoctorInfo.init(new NoTracking());
        // The handler ignores the doctor it is given and emits the loaded doctor once.
        app.doctor.internal.DoctorInfo.registerHandler("CARD_TEST_REPOSITORY", doctor -> Observable.just(loaded));
        DoctorSelection selection = new DoctorSelection.DoctorSelectionBuilder()
                .withDoctorInfo(selected).withSelectedTime("CARD_TEST_REPOSITORY").build();
        Intent intent = app.doctor.internal.DoctorInfo.createIntent(RuntimeEnvironment.getApplication(), selection);

        DoctorInfoActivity activity = Robolectric.buildActivity(DoctorInfoActivity.class, intent).setup().get();
        // The fragment is found by its tag once setup has run the activity's lifecycle.
        DoctorInfoFragment fragment = (DoctorInfoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_DOCTOR_INFO");
        // The loaded doctor can arrive later than setup. Each pass runs the main looper's queued
        // tasks and sleeps 10 ms, and the loop stops as soon as the header shows "Anna Petrova" or
        // after 20 seconds.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!"Anna Petrova".contentEquals(fragment.infoView.headerView.nameView.getText())
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // If the deadline passed, the header may still hold "A. Petrova", and this assertion fails
        // with that value.
        assertEquals("Anna Petrova", fragment.infoView.headerView.nameView.getText().toString());
        assertEquals("City clinic", fragment.infoView.clinicView.nameView.getText().toString());
    }
}
