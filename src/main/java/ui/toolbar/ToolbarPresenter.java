package ui.toolbar;

import mvp.BasePresenter;

public class ToolbarPresenter extends BasePresenter<Object, ToolbarView>
{
   /**
    * Runs on a navigation icon click. Calls goBack, while the button calls navigateBack.
    */
   public void onNavigationClicked()
   {
       getView().goBack();
   }
   
   public void onButtonClicked()
   {
       getView().navigateBack();
   }
}
