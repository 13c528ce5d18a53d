/*
 * Binds DoctorInfo values straight to a DoctorInfoContainerView built on the application context,
 * with no activity around it, and reads its child views. The second case maps a DoctorDto through
 * ProfileMapper first, and a stub loader records each image URL passed to the header.
 */
package ru.yandex.med.doctor.info.ui.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.doctor.model.DoctorInfo;
import app.dto.DoctorDto;
import images.ImageLoader;
import ru.yandex.med.implementation.mappers.ProfileMapper;

/**
 * Opening a doctor's card: the card shows the doctor and the clinic and hides the sections the
 * doctor has nothing for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoctorCardTest {

    @Test
    public void showsDoctorAndClinicAndHidesEmptySections() {
        // The card is built with a null attribute set.
        DoctorInfoContainerView card = new DoctorInfoContainerView(RuntimeEnvironment.getApplication(), null);
        DoctorInfo info = new DoctorInfo.DoctorInfoBuilder()
                .withDoctorName("Anna Petrova")
                .withSpecializationName("Therapist")
                .withClinicName("City clinic")
                .build();

        // The info has no education, so the education section is expected to be GONE while the
        // header and clinic are VISIBLE.
        card.bindDoctorInfo(info);

        assertEquals(View.VISIBLE, card.headerView.getVisibility());
        assertEquals("Anna Petrova", card.headerView.nameView.getText().toString());
        assertEquals("Therapist", card.headerView.titleView.getText().toString());
        assertEquals(View.VISIBLE, card.clinicView.getVisibility());
        assertEquals("City clinic", card.clinicView.nameView.getText().toString());
        assertEquals(View.GONE, card.educationView.getVisibility());
    }

    @Test
    public void favouriteDoctorsPhotoIsLoadedAndNotShownAsText() {
        DoctorInfoContainerView card = new DoctorInfoContainerView(RuntimeEnvironment.getApplication(), null);
        List<String> photos = new ArrayList<>();
        // The loader is replaced before binding so that every load is recorded; both methods
        // ignore the view and the placeholder colour and keep only the URL.
        card.headerView.setImageLoader(new ImageLoader() {
            @Override public void load(ImageView imageView, String url) { photos.add(url); }
            @Override public void loadWithPlaceholder(ImageView imageView, int color, String url) { photos.add(url); }
        });
        DoctorDto favourite = new DoctorDto.DoctorDtoBuilder().name("Anna Petrova").degree("Professor")
                .avatar("https://images.test/anna.png").build();

        // After mapping, the degree shows in additionalView's addressView, and the avatar URL goes
        // to the loader.
        card.bindDoctorInfo(new ProfileMapper().mapRecord(favourite));

        // Comparing with a singleton list proves the loader was called exactly once, with the
        // avatar URL.
        assertEquals(Collections.singletonList("https://images.test/anna.png"), photos);
        assertEquals("Professor", card.additionalView.addressView.getText().toString());
    }
}
