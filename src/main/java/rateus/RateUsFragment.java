package rateus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resource.AppComponent;
import app.resource.LayoutIds;
import app.resource.ViewIds;

/**
 * The rate-us prompt. "Yes" opens the app's page in the store and closes the screen; "no" asks
 * for a written response. The answer goes to the module's lifecycle listeners.
 */
public class RateUsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.dialogRateUs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ViewIds.primary).setOnClickListener(this::onLikeClick);
        view.findViewById(ViewIds.btnContinue).setOnClickListener(this::onDislikeClick);
    }

    private void onLikeClick(View view) {
        AppComponent.callbacks.onShow();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + requireContext().getPackageName())));
        } catch (ActivityNotFoundException ignored) {
            // No app on the device can open the store page; the screen still closes below.
        }
        getCallbacks().closeScreen();
    }

    private void onDislikeClick(View view) {
        AppComponent.callbacks.onHide();
        getCallbacks().showWriteResponseDialog();
    }

    private RateUsCallbacks getCallbacks() {
        return (RateUsCallbacks) requireActivity();
    }
}
