/*
 * Lets the MVP framework create the wizard fragment's presenter and assign it. getPresenterFields
 * builds a new list on each call. PresenterBinding's providePresenter constructs the presenter
 * with no arguments, and bind casts what it receives and stores it in the fragment.
 */
package garvavo.price;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardPresenter;

/**
 * Binds one LOCAL GarvavoWizardPresenter into the "presenter" field of GarvavoWizardFragment. The
 * list always holds this single binding.
 */
public class GarvavoWizardFragment$$PresentersBinder extends PresenterBinder<GarvavoWizardFragment>
{
  @Override
  public List<PresenterField<GarvavoWizardFragment>> getPresenterFields()
  {
    List<PresenterField<GarvavoWizardFragment>> binds = new ArrayList<PresenterField<GarvavoWizardFragment>>();
    binds.add(new PresenterBinding());
    return binds;
  }

  public class PresenterBinding extends PresenterField<GarvavoWizardFragment>
  {
    public PresenterBinding()
    {
      super("presenter", PresenterType.LOCAL,  null, GarvavoWizardPresenter.class);
    }

    @Override
    public void bind(GarvavoWizardFragment target, MvpPresenter presenter) {target.presenter = (GarvavoWizardPresenter)presenter;}

    /**
     * The presenter is built with no dependencies passed in.
     */
    @Override
    public MvpPresenter<?> providePresenter(GarvavoWizardFragment delegated) {return new GarvavoWizardPresenter();}
  }

}
