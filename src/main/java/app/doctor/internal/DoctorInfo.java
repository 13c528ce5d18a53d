/*
 * Static holder for one PhotoComponent that init builds with an empty handler map and the given
 * tracker. registerHandler and createIntent both need init to have run first, and throw a
 * RuntimeException otherwise.
 */
package app.doctor.internal;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import app.photo.di.DaggerPhotoComponent;
import app.photo.di.PhotoComponent;
import app.doctor.model.DoctorSelection;
import app.request.AccountRequestSender;
import ru.yandex.med.doctor.info.ui.DoctorInfoActivity;
import app.tracking2.TrackerDispatcher;

public final class DoctorInfo {

    public static PhotoComponent component;

    public static PhotoComponent getComponent() {
        return component;
    }

    /**
     * Only the first call builds the component. Later calls, including ones with a different
     * tracker, leave the existing component as it is.
     */
    public static void init(TrackerDispatcher trackerDispatcher) {
        if (component == null) {
            component = DaggerPhotoComponent.builder().handlers(new HashMap<>())
                    .tracker(trackerDispatcher).build();
        }
    }

    public static void registerHandler(String identifier, AccountRequestSender handler) {
        checkInitialized();
        // Stores the handler under its identifier in the map that the component's getProviders
        // returns.
        component.getProviders().put(identifier, handler);
    }

    public static void checkInitialized() {
        if (component == null) {
            throw new RuntimeException("YandexDoctorInfo.init() was not called.");
        }
    }

    /**
     * Check {@link DoctorInfoActivity} for calling parameters.
     */
    public static Intent createIntent(Context context, DoctorSelection data) {
        checkInitialized();
        return DoctorInfoActivity.newIntent(context, data);
    }
}
