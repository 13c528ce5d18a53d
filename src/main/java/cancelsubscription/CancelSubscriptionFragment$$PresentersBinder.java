/*
 * Lets Moxy create and assign CancelSubscriptionFragment's presenter: the binding returned here
 * makes the presenter in providePresenter, and bind then stores it in the fragment's presenter
 * field.
 */
package cancelsubscription;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells Moxy about the single presenter field of CancelSubscriptionFragment. The returned list
 * always holds exactly this one binding.
 */
public class CancelSubscriptionFragment$$PresentersBinder extends PresenterBinder<CancelSubscriptionFragment>
{
  @Override
  public List<PresenterField<CancelSubscriptionFragment>> getPresenterFields()
  {
    // A new list and a new binding are made on every call.
    List<PresenterField<CancelSubscriptionFragment>> binds = new ArrayList<PresenterField<CancelSubscriptionFragment>>();
    binds.add(new PresenterBinding());
    return binds;
  }

  public class PresenterBinding extends PresenterField<CancelSubscriptionFragment>
  {
    public PresenterBinding()
    {
      // Tag "presenter", LOCAL scope and a null id; the class given is the one providePresenter
      // builds.
      super("presenter", PresenterType.LOCAL,  null, CancelSubscriptionPresenter.class);
    }

    /**
     * The cast holds for the presenters that providePresenter makes.
     */
    @Override
    public void bind(CancelSubscriptionFragment target, MvpPresenter presenter) {target.presenter = (CancelSubscriptionPresenter)presenter;}

    /**
     * Ignores the fragment and makes a presenter with no dependencies.
     */
    @Override
    public MvpPresenter<?> providePresenter(CancelSubscriptionFragment delegated) {return new CancelSubscriptionPresenter();}
  }

}
