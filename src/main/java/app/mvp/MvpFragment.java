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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // When the host activity is finishing, onDestroy runs and the remaining checks are skipped.
        if (getActivity().isFinishing()) {
            getMvpDelegate().onDestroy();
            return;
        }

        // stateSaved is set in onSaveInstanceState and cleared in onResume and onStart. While it
        // is set, this onDestroy skips the delegate's onDestroy once.
        if (stateSaved) {
            // the state was just saved, so this call is skipped once
            stateSaved = false;
            return;
        }

        // look for a parent fragment that is being removed
        boolean anyParentIsRemoving = false;
        Fragment parent = getParentFragment();
        // Stops at the first ancestor that is removing, or at the top of the chain.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving();
            parent = parent.getParentFragment();
        }

        // The delegate is destroyed only when this fragment or some ancestor is removing.
        if (isRemoving() || anyParentIsRemoving) {
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the flag, like onResume, so a later onDestroy is not wrongly skipped.
        stateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

}
