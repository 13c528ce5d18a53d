package app.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import moxy.MvpDelegate;

/**
 * An Activity which forwards its life cycle to a {@link MvpDelegate} delegate.
 */
public class MvpActivity extends AppCompatActivity {

    /**
     * Created lazily in getMvpDelegate, so a lifecycle call made before onCreate still gets a
     * delegate.
     */
    private MvpDelegate<? extends MvpActivity> mMvpDelegate;

    @NonNull
    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // onDestroyView runs on every destroy, but onDestroy only when the activity is really
        // finishing, not when it is recreated after a configuration change.
        super.onDestroy();
        getMvpDelegate().onDestroyView();
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The state is written into outState before onDetach is called.
        getMvpDelegate().onSaveInstanceState(outState);

        getMvpDelegate().onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onAttach is called from both onStart and onResume.
        getMvpDelegate().onAttach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

}
