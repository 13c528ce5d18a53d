package app.ui.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import moxy.MvpDelegate;

/**
 * Forwards lifecycle callbacks to a lazily created LifecycleDelegate.
 */
public class BaseFragment extends DialogFragment {

    @Nullable
    public MvpDelegate<Object> lifecycleDelegate;

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycleDelegate().onCreate(savedInstanceState);
    }

    //true после сохранения состояния и до следующего возобновления фрагмента
    public boolean fromSavedState;

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set by onSaveInstanceState and cleared here or in onResume. Skipping delegate onDestroy in this case means
        // saving state alone never destroys the delegate.
        if (fromSavedState && !requireActivity().isFinishing()) {
            fromSavedState = false;
            return;
        }
        // проверяем, удаляется ли какой-либо из родительских фрагментов
        boolean isParent = false;
        Fragment innerFragment = getParentFragment();
        // Stops at the first fragment in the getParentFragment() chain that is removing.
        while (!isParent && (innerFragment != null)) {
            isParent = innerFragment.isRemoving();
            innerFragment = innerFragment.getParentFragment();
        }
        // The delegate is destroyed only if this fragment or any fragment up the chain reports
        // isRemoving(), or the activity is finishing.
        if (isRemoving() || isParent || requireActivity().isFinishing()) {
            getLifecycleDelegate().onDestroy();
        }
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getLifecycleDelegate().onDetach();
        // onDetach is sent before onDestroyView here.
        getLifecycleDelegate().onDestroyView();
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        fromSavedState = false;
        getLifecycleDelegate().onAttach();
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        fromSavedState = true;
        getLifecycleDelegate().onSaveInstanceState(outState);
        // onDetach also comes from onDestroyView and onStop, so the delegate can receive it several times between
        // attaches.
        getLifecycleDelegate().onDetach();
    }

    @Override
    @CallSuper
    public void onStop() {
        super.onStop();
        getLifecycleDelegate().onDetach();
    }

    @NonNull
    public MvpDelegate getLifecycleDelegate() {
        // Created on first use, so callbacks never see a null delegate.
        if (lifecycleDelegate == null) {
            this.lifecycleDelegate = new MvpDelegate<>(this);
        }
        return lifecycleDelegate;
    }
}
