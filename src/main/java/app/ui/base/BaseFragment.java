package app.ui.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.d_2;

import app.lifecycle.LifecycleDelegate;

/**
 * Forwards lifecycle callbacks to a lazily created LifecycleDelegate.
 */
public class BaseFragment extends d_2 {

    @Nullable
    public LifecycleDelegate<Object> lifecycleDelegate;

    @Override
    @CallSuper
    public void S4(Bundle savedInstanceState) {
        super.S4(savedInstanceState);
        getLifecycleDelegate().onCreate(savedInstanceState);
    }

    //true после сохранения состояния и до следующего возобновления фрагмента
    public boolean fromSavedState;

    @CallSuper
    @Override
    public void X4() {
        super.X4();
        // Set by o5 and cleared here or in n5. Skipping delegate onDestroy in this case means
        // saving state alone never destroys the delegate.
        if (fromSavedState) {
            fromSavedState = false;
            return;
        }
        // проверяем, удаляется ли какой-либо из родительских фрагментов
        boolean isParent = false;
        Fragment innerFragment = c4();
        // Stops at the first fragment in the c4() chain whose G4() is true.
        while (!isParent && (innerFragment != null)) {
            isParent = innerFragment.G4();
            innerFragment = innerFragment.c4();
        }
        // The delegate is destroyed only if this fragment or any fragment up the chain reports
        // G4(), or F3() is finishing.
        if (G4() || isParent || F3().isFinishing()) {
            getLifecycleDelegate().onDestroy();
        }
    }

    @CallSuper
    @Override
    public void Z4() {
        super.Z4();
        getLifecycleDelegate().onDetach();
        // onDetach is sent before onDestroyView here.
        getLifecycleDelegate().onDestroyView();
    }

    @Override
    @CallSuper
    public void n5() {
        super.n5();
        fromSavedState = false;
        getLifecycleDelegate().onAttach();
    }

    @Override
    @CallSuper
    public void o5(@NonNull Bundle outState) {
        super.o5(outState);
        fromSavedState = true;
        getLifecycleDelegate().onSaveInstanceState(outState);
        // onDetach also comes from Z4 and q5, so the delegate can receive it several times between
        // attaches.
        getLifecycleDelegate().onDetach();
    }

    @Override
    @CallSuper
    public void q5() {
        super.q5();
        getLifecycleDelegate().onDetach();
    }

    @NonNull
    public LifecycleDelegate getLifecycleDelegate() {
        // Created on first use, so callbacks never see a null delegate.
        if (lifecycleDelegate == null) {
            this.lifecycleDelegate = new LifecycleDelegate<>(this);
        }
        return lifecycleDelegate;
    }
}
