package ru.yandex.med.doctor.info.ui.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.doctor.model.DoctorInfo;

/**
 * Opening a doctor's card: the card shows the doctor and the clinic and hides the sections the
 * doctor has nothing for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoctorCardTest {

    @Test
    public void showsDoctorAndClinicAndHidesEmptySections() {
        DoctorInfoContainerView card = new DoctorInfoContainerView(RuntimeEnvironment.getApplication(), null);
        DoctorInfo info = new DoctorInfo.DoctorInfoBuilder()
                .withDoctorName("Anna Petrova")
                .withSpecializationName("Therapist")
                .withClinicName("City clinic")
                .build();

        card.bindDoctorInfo(info);

        assertEquals(View.VISIBLE, card.headerView.getVisibility());
        assertEquals("Anna Petrova", card.headerView.titleView.getText().toString());
        assertEquals("Therapist", card.headerView.nameView.getText().toString());
        assertEquals(View.VISIBLE, card.clinicView.getVisibility());
        assertEquals("City clinic", card.clinicView.nameView.getText().toString());
        assertEquals(View.GONE, card.educationView.getVisibility());
    }
}
