/*
 * Dagger members injector that sets ToolbarFragment.presenter, asking the provider again on each
 * injectMembers call.
 */
package ui.toolbar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterInjector implements MembersInjector<ToolbarFragment>
{
   private final Provider<ToolbarPresenter> presenterProvider;

   public PresenterInjector(Provider<ToolbarPresenter> presenterProvider)
   {
      this.presenterProvider = presenterProvider;
   }

   @Override
   public void injectMembers(ToolbarFragment instance)
   {
      injectMembers(instance, presenterProvider.get());
   }

   /**
    * The Object argument is cast to ToolbarPresenter, so any other type throws ClassCastException.
    */
   public static void injectMembers(ToolbarFragment instance, Object presenter)
   {
      instance.presenter = (ToolbarPresenter) presenter;
   }
}
