package app.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import moxy.MvpDelegate;

/**
 * Forwards its lifecycle to a lazily created MvpDelegate.
 */
public class MvpFragment extends Fragment {

    public boolean stateSaved;
    public MvpDelegate<? extends MvpFragment> mvpDelegate;

    @NonNull
    public MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void S4(Bundle savedInstanceState) {
        super.S4(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void X4() {
        super.X4();

        // When the host activity is finishing, f() runs and the remaining checks are skipped.
        if (F3().isFinishing()) {
            getMvpDelegate().onDestroy();
            return;
        }

        // stateSaved is set in o5 and cleared in n5 and p5. While it is set, this X4 skips f()
        // once.
        if (stateSaved) {
            // the state was just saved, so this call is skipped once
            stateSaved = false;
            return;
        }

        // look for a parent fragment that is being removed
        boolean anyParentIsRemoving = false;
        Fragment parent = c4();
        // Stops at the first ancestor whose G4() is true, or at the top of the chain.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.G4();
            parent = parent.c4();
        }

        // f() runs only when this fragment or some ancestor reports G4().
        if (G4() || anyParentIsRemoving) {
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public void Z4() {
        super.Z4();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void n5() {
        super.n5();
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void o5(@NonNull Bundle outState) {
        super.o5(outState);
        stateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void p5() {
        super.p5();
        // Clears the flag, like n5, so a later X4 is not wrongly skipped.
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void q5() {
        super.q5();
        getMvpDelegate().onDetach();
    }

}
