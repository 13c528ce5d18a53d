/*
 * Builds the doctor card's dependency graph by hand. The outer builder takes the named request
 * senders and the tracker, and builds the top component. That component's builder() starts a child
 * builder, which takes one card's activity and doctor selection and builds a screen component that
 * keeps a reference to its parent. Calling inject on the screen component fills a
 * DoctorInfoPresenter from both levels.
 */
package app.photo.di;

import android.app.Activity;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import app.activity.ActivityBackHandler;
import app.doctor.model.DoctorSelection;
import app.doctor2.DoctorInfoPresenter;
import app.doctor2.DoctorInfoPresenterInjector;
import app.request.AccountRequestSender;
import app.tracking2.TrackerDispatcher;

public final class DaggerPhotoComponent {
    private DaggerPhotoComponent() {
    }

    /**
     * Each call returns a new, empty builder; nothing is cached between calls.
     */
    public static PhotoComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements PhotoComponent.Builder {
        public Map<String, AccountRequestSender> handlers;
        public TrackerDispatcher tracker;

        @Override
        public Builder handlers(Map<String, AccountRequestSender> handlers) {
            // checkNotNull throws NullPointerException on null and returns its argument, so a null
            // map fails here rather than at build; calling the setter again replaces the earlier
            // value.
            this.handlers = Preconditions.checkNotNull(handlers);
            return this;
        }

        @Override
        public Builder tracker(TrackerDispatcher tracker) {
            this.tracker = Preconditions.checkNotNull(tracker);
            return this;
        }

        @Override
        public PhotoComponent build() {
            // Each check throws IllegalStateException when its setter was never called, so both
            // handlers and tracker must be set before build.
            Preconditions.checkBuilderRequirement(handlers, Map.class);
            Preconditions.checkBuilderRequirement(tracker, TrackerDispatcher.class);
            return new PhotoComponentImpl(handlers, tracker);
        }
    }

    public static final class PhotoComponentImpl implements PhotoComponent {
        public final Map<String, AccountRequestSender> handlers;
        public final TrackerDispatcher tracker;

        public PhotoComponentImpl(Map<String, AccountRequestSender> handlersParam, TrackerDispatcher trackerParam) {
            this.handlers = handlersParam;
            this.tracker = trackerParam;
        }

        @Override
        public Map<String, AccountRequestSender> getProviders() {
            // Returns the same map instance that was given to the builder; nothing is copied.
            return handlers;
        }

        @Override
        public PhotoComponent.DoctorInfoComponent.Builder builder() {
            // Each call starts a separate child builder bound to this component, so every card
            // gets its own activity and selection while sharing the parent's map and tracker.
            return new DoctorInfoComponentBuilder(this);
        }
    }

    public static final class DoctorInfoComponentBuilder implements PhotoComponent.DoctorInfoComponent.Builder {
        public final PhotoComponentImpl photoComponent;
        public Activity activity;
        public DoctorSelection selection;

        public DoctorInfoComponentBuilder(PhotoComponentImpl photoComponent) {
            this.photoComponent = photoComponent;
        }

        @Override
        public DoctorInfoComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public DoctorInfoComponentBuilder selection(DoctorSelection selection) {
            this.selection = Preconditions.checkNotNull(selection);
            return this;
        }

        @Override
        public PhotoComponent.DoctorInfoComponent build() {
            // Same rule as the outer build: activity and selection must both have been set, or
            // this throws IllegalStateException.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(selection, DoctorSelection.class);
            return new DoctorInfoComponentImpl(photoComponent, activity, selection);
        }
    }

    public static final class DoctorInfoComponentImpl implements PhotoComponent.DoctorInfoComponent {
        public final PhotoComponentImpl photoComponent;
        public final Activity activity;
        public final DoctorSelection selection;

        public DoctorInfoComponentImpl(PhotoComponentImpl photoComponent, Activity activity, DoctorSelection selection) {
            this.photoComponent = photoComponent;
            this.activity = activity;
            this.selection = selection;
        }

        @Override
        public void inject(DoctorInfoPresenter presenter) {
            injectDoctorInfoPresenter(presenter);
        }

        private DoctorInfoPresenter injectDoctorInfoPresenter(DoctorInfoPresenter instance) {
            DoctorInfoPresenterInjector.injectRepositories(instance, photoComponent.handlers);
            DoctorInfoPresenterInjector.injectIoScheduler(instance, Schedulers.io());
            DoctorInfoPresenterInjector.injectParams(instance, selection);
            // A new ActivityBackHandler is made on each inject, wrapping the activity this screen
            // component was built with. The two schedulers come from RxJava's and RxAndroid's
            // shared instances.
            DoctorInfoPresenterInjector.injectRouter(instance, new ActivityBackHandler(activity));
            DoctorInfoPresenterInjector.injectAnalytics(instance, photoComponent.tracker);
            DoctorInfoPresenterInjector.injectMainScheduler(instance, AndroidSchedulers.mainThread());
            return instance;
        }
    }
}
