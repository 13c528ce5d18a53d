/*
 * A static registry filled once by the class initializer. Presenter classes map to their
 * ViewStateProvider, view classes to a one-element list holding their PresentersBinder, and
 * strategy classes to one instance each. The getters return the live public maps, so any caller
 * can add or replace entries for every reader.
 */
package resources;

import app.auth.presentation.AuthPresenter;
import app.auth.presentation.AuthPresenter$$ViewStateProvider;
import app.phoneverification.PhoneVerificationPresenter$$ViewStateProvider;
import app.phoneverification.PhoneVerificationFragment;
import app.phoneverification.PhoneVerificationPresenter;
import app.phoneverification.PhoneVerificationFragment$$PresentersBinder;
import app.profile2.ProfileDataPresenter;
import app.profile2.ProfileEditFragment;
import app.profile2.ProfileEditFragment$$PresentersBinder;
import app.profile2.ProfileDataPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import ru.yandex.med.auth.ui.am.YandexAuthActivity;
import ru.yandex.med.auth.ui.am.YandexAuthActivity$$PresentersBinder;

import strategy.KeepStateStrategy;
import strategy.OneShotStrategy;

public class ServiceRegistry
{
   /**
    * Holds three entries keyed by presenter class, and the values are ViewStateProvider objects
    * rather than presenters.
    */
   public static Map<Class<?>, Object> singletons = new HashMap<>();
   public static Map<Class<?>, List<Object>> activityHandlers = new HashMap<>();
   public static Map<Class<?>, Object> providers = new HashMap<>();
   
   static
   {
      singletons.put(AuthPresenter.class, new AuthPresenter$$ViewStateProvider());
      singletons.put(ProfileDataPresenter.class, new ProfileDataPresenter$$ViewStateProvider());
      singletons.put(PhoneVerificationPresenter.class, new PhoneVerificationPresenter$$ViewStateProvider());
      
      // Arrays.asList gives a fixed-size list, so add or remove on these lists throws
      // UnsupportedOperationException.
      activityHandlers.put(
        YandexAuthActivity.class, Arrays.asList(new YandexAuthActivity$$PresentersBinder()));
      activityHandlers.put(
        ProfileEditFragment.class, Arrays.asList(new ProfileEditFragment$$PresentersBinder()));
      activityHandlers.put(
        PhoneVerificationFragment.class, Arrays.asList(new PhoneVerificationFragment$$PresentersBinder()));
  
      // Each strategy is keyed by its own class, so a lookup by class always returns that one
      // shared instance.
      providers.put(KeepStateStrategy.class, new KeepStateStrategy());
      providers.put(OneShotStrategy.class, new OneShotStrategy());
   }
   
   public static Map<Class<?>, List<Object>> getActivityHandlers()
   {
      return activityHandlers;
   }
   
   public static Map<Class<?>, Object> getProviders()
   {
      return providers;
   }
   
   public static Map<Class<?>, Object> getSingletons() {return singletons;}
}
