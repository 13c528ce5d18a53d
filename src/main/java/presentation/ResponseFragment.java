/*
 * Shows the response-error screen. newInstance stores the error type in the arguments;
 * onViewCreated reads it back to pick the message text and wires the continue button to the host
 * activity.
 */
package presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import mailerror.EmailErrorType;
import rateus.RateUsCallbacks;
import ru.yandex.med.rate.R;

/**
 * Tells why the response could not be sent; "continue" closes the screen.
 */
public class ResponseFragment extends Fragment {

    private static final String ARG_TYPE = "ARG_TYPE";

    public static ResponseFragment newInstance(EmailErrorType type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        ResponseFragment fragment = new ResponseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.rateUsTitle, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without any arguments. A missing
        // type key yields null, which matches no case below and leaves the layout's default
        // message.
        EmailErrorType type = (EmailErrorType) requireArguments().getSerializable(ARG_TYPE);
        // Only NO_EMAIL_APP replaces the text; every other type keeps what the layout defines.
        if (type == EmailErrorType.NO_EMAIL_APP) {
            ((TextView) view.findViewById(ViewIds.message)).setText(R.string.rate_us_no_email_app);
        }
        // The host activity must implement RateUsCallbacks, otherwise the click throws
        // ClassCastException.
        view.findViewById(ViewIds.btnContinue).setOnClickListener(
                v -> ((RateUsCallbacks) requireActivity()).closeScreen());
    }
}
