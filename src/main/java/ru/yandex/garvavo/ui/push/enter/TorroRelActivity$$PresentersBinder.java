/*
 * Binds TorroRelActivity's two LOCAL presenters for Moxy, although the comment below speaks of
 * one: a TorroRelPresenter under "presenter", and the PermissionPresenter of the
 * PermissionActivity base under "notifyPermissionPresenter". For each tag, Moxy makes a presenter
 * through providePresenter only when none is stored for this activity. bind then writes it into
 * the field that tag names.
 */
package ru.yandex.garvavo.ui.push.enter;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import ru.yandex.garvavo.ui.push.enter.TorroRelActivity;
import ru.yandex.garvavo.ui.push.enter.TorroRelPresenter;

import ui.mvp.PermissionActivity;
import ui.mvp.PermissionPresenter;

/**
 * Binds the single presenter field, tagged "presenter", of TorroRelActivity.
 */
public class TorroRelActivity$$PresentersBinder
  extends PresenterBinder<TorroRelActivity>
{
  public TorroRelActivity$$PresentersBinder() {}
  
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<TorroRelActivity>> getPresenterFields()
  {
    // The raw list is returned unchecked as the generic field list. It holds only the two
    // PresenterField subclasses added here, so Moxy reads no other type from it.
    ArrayList localArrayList = new ArrayList();
    localArrayList.add(new PresenterBinding());
    localArrayList.add(new PermissionPresenterBinding());
    return localArrayList;
  }
  
  public class PresenterBinding
    extends com.arellomobile.mvp.presenter.PresenterField<TorroRelActivity>
  {
    public PresenterBinding()
    {
      // The key Moxy stores this presenter under; it is distinct from the permission binding's
      // tag.
      super("presenter", PresenterType.LOCAL, null, TorroRelPresenter.class);
    }
    
    @Override
    public void bind(TorroRelActivity paramTorroRelActivity, MvpPresenter paramMvpPresenter)
    {
      paramTorroRelActivity.presenter = ((TorroRelPresenter)paramMvpPresenter);
    }
    
    @Override
    public MvpPresenter<?> providePresenter(TorroRelActivity paramTorroRelActivity)
    {
      return new TorroRelPresenter();
    }
  }

  /**
   * PermissionActivity's presenter, which the activity's own field hides; Moxy 2 takes one binder
   * per class, so the activity's binder binds it too.
   */
  public class PermissionPresenterBinding
    extends com.arellomobile.mvp.presenter.PresenterField<TorroRelActivity>
  {
    public PermissionPresenterBinding()
    {
      super("notifyPermissionPresenter", PresenterType.LOCAL, null, PermissionPresenter.class);
    }

    /**
     * The cast reaches the base class's presenter field, which TorroRelActivity's own field hides.
     */
    @Override
    public void bind(TorroRelActivity paramTorroRelActivity, MvpPresenter paramMvpPresenter)
    {
      ((PermissionActivity) paramTorroRelActivity).presenter = ((PermissionPresenter) paramMvpPresenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(TorroRelActivity paramTorroRelActivity)
    {
      return new PermissionPresenter();
    }
  }
}
