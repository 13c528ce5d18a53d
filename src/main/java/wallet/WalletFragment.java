package wallet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.debug.feature.CheckBoxFeatureView;

import moxy.MvpDelegate;

import ru.yandex.med.R;

/**
 * The debug menu's DISABLE_WALLET switch: the SKIP_WALLET flag of the settings' flag store, which
 * GarvavoWizardPresenter reads to go past the wallet.
 */
public class WalletFragment extends CheckBoxFeatureView {

    public static final String SKIP_WALLET = "SKIP_WALLET";

    public WalletFragment(MvpDelegate delegate, LayoutInflater inflater, ViewGroup parent) {
        super(delegate, inflater, parent);
    }

    @Override
    public int getTitle() {
        return R.string.debug_disable_wallet;
    }

    @Override
    public boolean isChecked() {
        return featureInfo.getFlagStore().getFlag(SKIP_WALLET, false);
    }

    @Override
    public void applyChecked(boolean checked) {
        featureInfo.getFlagStore().setFlag(SKIP_WALLET, checked);
    }
}
