package ui.toolbar;

import dagger.MembersInjector;

public final class PresenterInjector implements MembersInjector<ToolbarFragment>
{
   public static void injectMembers(ToolbarFragment instance, Object presenter)
   {
      // Throws ClassCastException unless the object is a ToolbarPresenter.
      instance.presenter = (ToolbarPresenter) presenter;
   }
}
