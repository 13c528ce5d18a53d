/*
 * Declares UploadFileView's one presenter for Moxy: a LOCAL UploadFilePresenter, scoped to this
 * view, under the tag "presenter". Moxy calls providePresenter only when it has no presenter
 * stored under that tag for the view. bind then writes the stored or new presenter into the view's
 * presenter field.
 */
package ru.yandex.garvavo.ui.video.upload;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import garvavo.upload.UploadFilePresenter;

import ru.yandex.garvavo.ui.video.upload.UploadFileView;

import garvavo.upload.UploadFilePresenter;

public class UploadFileView$$PresentersBinder extends PresenterBinder<UploadFileView> {
  @Override
  public List<PresenterField<UploadFileView>> getPresenterFields() {
    List<PresenterField<UploadFileView>> list = new ArrayList<>();
    list.add(new PresenterFieldBinder());
    return list;
  }

  public class PresenterFieldBinder extends PresenterField<UploadFileView> {
    public PresenterFieldBinder() {
      super("presenter", PresenterType.LOCAL, null, UploadFilePresenter.class);
    }

    @Override
    public void bind(UploadFileView target, MvpPresenter presenter) {
      target.presenter = (UploadFilePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(UploadFileView target) {
      return new UploadFilePresenter();
    }
  }
}
