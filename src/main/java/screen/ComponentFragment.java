package screen;

import android.os.Bundle;

import app.ui.base2.BaseFragment;

/**
 * A screen whose content layout and ready step go by the content names: the base fragment
 * inflates getContentLayoutId() and calls onContentReady once the views are bound.
 */
public abstract class ComponentFragment extends BaseFragment {

    public abstract int getContentLayoutId();

    public void onContentReady(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutResId() {
        return getContentLayoutId();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        onContentReady(savedInstanceState);
    }
}
