/*
 * Checks the doctor info presenter created by DoctorInfoFragment's Moxy delegate. Its parameters,
 * repositories and schedulers are set directly after creation and before attachView. On the first
 * attach the view receives the selected doctor and then the one loaded from the repository keyed
 * by the selected time. A view attached later receives only the loaded doctor, replayed by the
 * view state.
 */
package app.doctor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.doctor.model.DoctorInfo;
import app.doctor.model.DoctorSelection;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The doctor info screen's delegate creates its presenter through Moxy 2, the presenter gets its view
 * state, and what it shows reaches the attached view through that view state and is replayed to a
 * view attached later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoctorInfoViewStateTest {

    /**
     * View that records each doctor info shown, in order, and ignores errors and progress.
     */
    static class ShownInfos implements DoctorInfoView {
        final List<DoctorInfo> shown = new ArrayList<>();

        @Override
        public void showDoctorInfo(DoctorInfo doctorInfo) {
            shown.add(doctorInfo);
        }

        @Override
        public void showError(@NonNull Throwable error) {
        }

        @Override
        public void showProgress(boolean progress) {
        }
    }

    @Test
    public void screenPresenterShowsDoctorInfoThroughItsViewStateAndReplaysItToTheNextView() {
        DoctorInfo selected = new DoctorInfo();
        selected.doctorId = "7";
        DoctorInfo loaded = new DoctorInfo();
        loaded.doctorId = "7";
        loaded.doctorName = "Loaded";

        DoctorInfoFragment fragment = new DoctorInfoFragment();
        // Creating through the delegate fills the fragment's presenter field, read on the next
        // line.
        fragment.getMvpDelegate().onCreate(new Bundle());
        DoctorInfoPresenter presenter = fragment.presenter;
        presenter.doctorParams = new DoctorSelection.DoctorSelectionBuilder()
                .withDoctorInfo(selected).withSelectedTime("schedule").build();
        // The key "schedule" matches the selected time set above, so this repository supplies the
        // loaded doctor.
        presenter.repositories = Collections.singletonMap("schedule", doctor -> Observable.just(loaded));
        // Trampoline on both schedulers lets the load finish inside attachView, before the
        // asserts.
        presenter.ioScheduler = Schedulers.trampoline();
        presenter.mainScheduler = Schedulers.trampoline();

        ShownInfos first = new ShownInfos();
        presenter.attachView(first);
        // Two shows: first the selected doctor as passed in, then the loaded one.
        assertEquals(2, first.shown.size());
        assertSame(selected, first.shown.get(0));
        assertSame(loaded, first.shown.get(1));

        presenter.detachView(first);
        // Detach and destroy the first view before a fresh view attaches.
        presenter.destroyView(first);
        ShownInfos next = new ShownInfos();
        presenter.attachView(next);
        // Only the latest doctor info is replayed, not both shows the first view received.
        assertEquals(Collections.singletonList(loaded), next.shown);
    }
}
