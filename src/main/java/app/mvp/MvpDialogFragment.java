package app.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatDialogFragment;
import moxy.MvpDelegate;

/**
 * Forwards its lifecycle to a lazily created MvpDelegate, using the same flow as MvpFragment.
 */
public class MvpDialogFragment extends AppCompatDialogFragment {

    public boolean stateSaved;
    public MvpDelegate<? extends MvpDialogFragment> mvpDelegate;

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

        // stateSaved is set in o5 and cleared in n5. While it is set, this X4 skips f() exactly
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
        // This flag makes the next X4 skip f() unless n5 clears it first.
        stateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void q5() {
        super.q5();
        getMvpDelegate().onDetach();
    }

}
