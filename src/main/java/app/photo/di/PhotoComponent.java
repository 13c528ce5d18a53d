package app.photo.di;

import android.app.Activity;

import java.util.Map;

import app.doctor.model.DoctorSelection;
import app.doctor2.DoctorInfoPresenter;
import app.request.AccountRequestSender;
import app.tracking2.TrackerDispatcher;

/**
 * The doctor card's own component: the loaders registered by name and the tracker live here, and
 * each opened card gets a screen component for its activity and selection.
 */
public interface PhotoComponent {

    Map<String, AccountRequestSender> getProviders();

    DoctorInfoComponent.Builder builder();

    interface DoctorInfoComponent {

        void inject(DoctorInfoPresenter presenter);

        interface Builder {
            Builder activity(Activity activity);

            Builder selection(DoctorSelection selection);

            DoctorInfoComponent build();
        }
    }

    interface Builder {
        Builder handlers(Map<String, AccountRequestSender> handlers);

        Builder tracker(TrackerDispatcher tracker);

        PhotoComponent build();
    }
}
