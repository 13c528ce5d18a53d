/*
 * Fragment showing a toolbar and a button, which forwards their clicks to a Dagger-injected
 * ToolbarPresenter. onCreate attaches the host activity as the presenter's view, the layout comes
 * from LayoutIds.fragmentToolbar, and both views are found through ViewIds.
 */
package ui.toolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.resource.AppComponent;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import mvp.BaseFragment;
import mvp.BasePresenter;

public class ToolbarFragment extends BaseFragment
{
   public ToolbarPresenter presenter;
   
   public Toolbar toolbar;
   public Button button;
   
   /**
    * Both handlers ignore the clicked view and only call into the presenter.
    */
   private void onButtonClick(View view) {this.presenter.onButtonClicked();}
   private void onNavigationClick(View view) {this.presenter.onNavigationClicked();}
   
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      // presenter must already be injected here, and the host activity must implement ToolbarView,
      // or the cast throws ClassCastException.
      this.presenter.attachView((ToolbarView) getHostActivity());
   }
   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState)
   {
      return inflater.inflate(LayoutIds.fragmentToolbar, container, false);
   }
   
   @Override
   public void bindViews(View view)
   {
      toolbar = view.findViewById(ViewIds.toolbar);
      button = view.findViewById(ViewIds.button);
   }
   
   @Override
   public BasePresenter getPresenter()
   {
      return this.presenter;
   }
   
   @Override
   public void inject() {AppComponent.getRateComponent().inject(this);}
   
   @Override
   public void setListeners()
   {
      // Needs bindViews to have run first, or both views are null. The button calls navigateBack
      // and the navigation icon calls goBack.
      button.setOnClickListener(this::onButtonClick);
      toolbar.setNavigationOnClickListener(this::onNavigationClick);
   }
}
