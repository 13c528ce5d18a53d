/*
 * Inflates a response form and, when its send button is tapped, asks the host activity to send it.
 */
package response;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resource.LayoutIds;
import app.resource.ViewIds;

/**
 * Asks the user to write what went wrong; "send" hands it to the host.
 */
public class WriteResponseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        return inflater.inflate(LayoutIds.rateUsDescription, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is cast only on click, so an activity that lacks ResponseListener fails with
        // ClassCastException at that moment, not when the fragment attaches.
        view.findViewById(ViewIds.btnSend).setOnClickListener(
                v -> ((ResponseListener) requireActivity()).sendEmail());
    }
}
