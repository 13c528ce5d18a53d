package mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Injects the fragment before it is created, binds the views and their listeners once the view
 * exists, and detaches the presenter when the fragment is destroyed.
 */
public abstract class BaseFragment extends Fragment
{
   public abstract BasePresenter getPresenter();

   public abstract void inject();

   public abstract void bindViews(View view);

   public abstract void setListeners();

   public Activity getHostActivity()
   {
      return getActivity();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState)
   {
      inject();
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      bindViews(view);
      setListeners();
   }

   @Override
   public void onDestroy()
   {
      getPresenter().detachView();
      super.onDestroy();
   }
}
