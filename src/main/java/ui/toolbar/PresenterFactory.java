/*
 * Dagger factory whose get and create both return a new ToolbarPresenter on each call.
 */
package ui.toolbar;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<ToolbarPresenter>
{
   @Override
   public ToolbarPresenter get() {return create();}
   
   public static ToolbarPresenter create()
   {
      return new ToolbarPresenter();
   }
}
