package ui.toolbar;

import mvp.BasePresenter;

public class ToolbarPresenter extends BasePresenter<Object, ToolbarView>
{
   /**
    * Runs on a navigation icon click. Calls navigate, while the button calls navigateBack.
    */
   public void onNavigationClicked()
   {
       getView().navigate();
   }
   
   public void onButtonClicked()
   {
       getView().navigateBack();
   }
}
