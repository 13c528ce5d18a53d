/*
 * Binds the CaldaLiaPresenter of DoctorAddedActivity: providePresenter makes a bare presenter, and
 * bind stores it in the activity's presenter field. DoctorAddedActivity.onCreate then gives that
 * presenter the doctor id and its dependencies, so it has to be bound by the time super.onCreate
 * returns.
 */
package ru.yandex.med.ui.favorite.doctor.added;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import app.caldalia.CaldaLiaPresenter;
import ru.yandex.med.ui.favorite.doctor.added.DoctorAddedActivity;

import app.caldalia.CaldaLiaPresenter;

public class DoctorAddedActivity$$PresentersBinder extends PresenterBinder<DoctorAddedActivity> {
   @Override public List<com.arellomobile.mvp.presenter.PresenterField<DoctorAddedActivity>> getPresenterFields() {
      List<com.arellomobile.mvp.presenter.PresenterField<DoctorAddedActivity>> presenterFields = new ArrayList<>();
      presenterFields.add(new PresenterField());
      return presenterFields;
   }

   /**
    * This class is itself named PresenterField and so hides the library class of that name, which
    * is why the library type is written out in full.
    */
   public class PresenterField extends com.arellomobile.mvp.presenter.PresenterField<DoctorAddedActivity> {
      public PresenterField() {
         super("presenter", PresenterType.LOCAL, null, CaldaLiaPresenter.class);
      }

      @Override public void bind(DoctorAddedActivity object, MvpPresenter presenter) {
         object.presenter = (CaldaLiaPresenter) presenter;
      }

      @Override public MvpPresenter<?> providePresenter(DoctorAddedActivity object) {
         return new CaldaLiaPresenter();
      }
   }
}
