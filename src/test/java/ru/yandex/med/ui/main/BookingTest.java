package ru.yandex.med.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.res.ViewIds;
import backend.Backend;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.schedule.R;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorActivity;
import ru.yandex.med.ui.platform.taxonomy.doctors.PlatformTaxonomyDoctorsListActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * Booking a slot from the home tab, against the backend replacement: specialty, its doctors, a
 * doctor's card, the booking; the card's result comes back through the doctors list to the main
 * screen, which shows the appointment-created sheet; the home tab then lists the appointment, its
 * time is gone from the doctors list, and cancelling it takes it off and frees its time there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class BookingTest {

    private static Backend backend;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    /** The doctors list and the slot time and day of the last booking. */
    static ShadowActivity.IntentForResult toList;
    static String booked;
    static String bookedDay;

    /** Books the day's last free slot of a dermatologist from the home tab; the created sheet shows. */
    static List<String> book(MainActivity main) throws Exception {
        Screens.tap(main, "Дерматолог");
        toList = Screens.nextStartedForResult(main, PlatformTaxonomyDoctorsListActivity.class);
        Activity list = Screens.open(toList.intent);
        Screens.waitFor(list, "Орлов Дмитрий Викторович");
        // The day's last slot, which does not start while the test runs.
        List<String> offered = slotTimes(list);
        booked = offered.get(offered.size() - 1);
        bookedDay = shownDay(list);
        Screens.find(list.getWindow().getDecorView(), booked).performClick();
        ShadowActivity.IntentForResult toCard = Screens.nextStartedForResult(list, PlatformDoctorActivity.class);
        Activity card = Screens.open(toCard.intent);
        Screens.tap(card, "Book for ");
        for (int i = 0; i < 200 && !card.isFinishing(); i++) {
            Screens.settle(0.1);
        }
        shadowOf(list).receiveResult(toCard.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        shadowOf(main).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Screens.settle(1);

        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AppointmentsCreatedBottomSheetDialog");
        List<String> created = Screens.texts(sheet.getDialog().getWindow().getDecorView());
        sheet.dismiss();
        return created;
    }

    @Test
    public void aBookingShowsItsSheetAndTheHomeTabListsItUntilCancelled() throws Exception {
        Screens.signIn();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = home.get();

        List<String> created = book(main);
        assertTrue(created.toString(), created.contains("Орлов Дмитрий Викторович"));
        // The booked time is gone from the doctors list while it is booked (the row shows another day once its day has no free time).
        Activity taken = Screens.open(toList.intent);
        Screens.waitFor(taken, "Орлов Дмитрий Викторович");
        assertFalse(slotTimes(taken).toString(), shownDay(taken).equals(bookedDay) && slotTimes(taken).contains(booked));
        home.pause().stop().restart().start().resume();
        Screens.waitFor(main, "Орлов Д. В.");

        Screens.tap(main, "Change time");
        Activity appointment = Screens.open(Screens.nextStarted(main, CheckoutActivity.class));
        Screens.tap(appointment, "Cancel appointment");
        for (int i = 0; i < 200 && !appointment.isFinishing(); i++) {
            Screens.settle(0.1);
        }
        home.pause().stop().restart().start().resume();
        Screens.settle(2);
        assertFalse(Screens.texts(main).contains("Орлов Д. В."));

        // The cancelled appointment's time is free again.
        Activity again = Screens.open(toList.intent);
        Screens.waitFor(again, "Орлов Дмитрий Викторович");
        assertEquals(bookedDay, shownDay(again));
        assertTrue(slotTimes(again).toString(), slotTimes(again).contains(booked));
    }

    /** The day whose free slots the doctors list's first row shows. */
    private static String shownDay(Activity list) {
        RadioGroup days = ((RecyclerView) list.findViewById(ViewIds.doctorsList)).getChildAt(0).findViewById(R.id.radio_group);
        return ((RadioButton) days.findViewById(days.getCheckedRadioButtonId())).getText().toString();
    }

    /** The times (HH:mm) of the free slots that the doctors list's first row shows. */
    private static List<String> slotTimes(Activity list) {
        RecyclerView rows = list.findViewById(ViewIds.doctorsList);
        List<String> times = new ArrayList<>();
        for (String text : Screens.texts(rows.getChildAt(0))) {
            if (text.matches("\\d\\d:\\d\\d")) {
                times.add(text);
            }
        }
        return times;
    }
}
