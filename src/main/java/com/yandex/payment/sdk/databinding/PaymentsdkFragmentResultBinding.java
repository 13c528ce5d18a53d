/*
 * Binds the views of the paymentsdk_fragment_result layout to typed fields. inflate builds the
 * tree and passes its root to bind. bind resolves three children by ID in turn and stores them
 * with the root cast to LinearLayout. If a child is missing, bind throws a NullPointerException
 * naming it instead of returning.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.PaymentButtonView;
import com.yandex.payment.sdk.ui.view.ProgressResultView;

public final class PaymentsdkFragmentResultBinding implements ViewBinding {
    public final PaymentButtonView loginButton;
    public final TextView loginButtonHint;
    public final ProgressResultView progressResultView;
    private final LinearLayout rootView;

    /**
     * Private, so instances exist only after bind has verified all three views.
     */
    private PaymentsdkFragmentResultBinding(LinearLayout rootView2, PaymentButtonView loginButton2, TextView loginButtonHint2, ProgressResultView progressResultView2) {
        this.rootView = rootView2;
        this.loginButton = loginButton2;
        this.loginButtonHint = loginButtonHint2;
        this.progressResultView = progressResultView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PaymentsdkFragmentResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentsdkFragmentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never lets inflate attach, so root is the layout's own top view. A true attachToParent
        // then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.paymentsdk_fragment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentsdkFragmentResultBinding bind(View rootView2) {
        // id tracks the lookup in progress: login_button, then login_button_hint, then
        // progress_result_view. For example, a missing login_button_hint leaves id at
        // R.id.login_button_hint, so the exception names it and progress_result_view is never
        // searched.
        int id = R.id.login_button;
        PaymentButtonView loginButton2 = (PaymentButtonView) rootView2.findViewById(id);
        if (loginButton2 != null) {
            id = R.id.login_button_hint;
            TextView loginButtonHint2 = (TextView) rootView2.findViewById(id);
            if (loginButtonHint2 != null) {
                id = R.id.progress_result_view;
                ProgressResultView progressResultView2 = (ProgressResultView) rootView2.findViewById(id);
                if (progressResultView2 != null) {
                    // Throws ClassCastException if the layout's top view is not a LinearLayout.
                    return new PaymentsdkFragmentResultBinding((LinearLayout) rootView2, loginButton2, loginButtonHint2, progressResultView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
