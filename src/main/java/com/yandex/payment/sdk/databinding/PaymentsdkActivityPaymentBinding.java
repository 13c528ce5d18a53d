/*
 * Gives typed access to the views of the paymentsdk_activity_payment layout. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves six children by ID in a fixed
 * order and keeps them with the root cast to RelativeLayout. The first child that cannot be found
 * ends bind with a NullPointerException, so a partly filled binding is never returned.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.PaymentButtonView;

public final class PaymentsdkActivityPaymentBinding implements ViewBinding {
    public final View closeArea;
    public final LinearLayout containerLayout;
    public final FrameLayout fragmentContainer;
    public final TextView licenseAgreement;
    public final PaymentButtonView payButton;
    private final RelativeLayout rootView;
    public final FrameLayout webviewFragment;

    /**
     * Only bind calls this, and only once all six lookups have succeeded.
     */
    private PaymentsdkActivityPaymentBinding(RelativeLayout rootView2, View closeArea2, LinearLayout containerLayout2, FrameLayout fragmentContainer2, TextView licenseAgreement2, PaymentButtonView payButton2, FrameLayout webviewFragment2) {
        this.rootView = rootView2;
        this.closeArea = closeArea2;
        this.containerLayout = containerLayout2;
        this.fragmentContainer = fragmentContainer2;
        this.licenseAgreement = licenseAgreement2;
        this.payButton = payButton2;
        this.webviewFragment = webviewFragment2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PaymentsdkActivityPaymentBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static PaymentsdkActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that inflate returns the inflated root rather than
        // parent. parent, when non-null, only supplies layout params here.
        View root = inflater.inflate(R.layout.paymentsdk_activity_payment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentsdkActivityPaymentBinding bind(View rootView2) {
        // Each step overwrites id before its null check, so id names whichever view was missing.
        // For example, if close_area through license_agreement exist but pay_button does not, the
        // message carries pay_button's resource name and webview_fragment is never looked up.
        int id = R.id.close_area;
        View closeArea2 = rootView2.findViewById(id);
        if (closeArea2 != null) {
            id = R.id.container_layout;
            LinearLayout containerLayout2 = (LinearLayout) rootView2.findViewById(id);
            if (containerLayout2 != null) {
                id = R.id.fragment_container;
                FrameLayout fragmentContainer2 = (FrameLayout) rootView2.findViewById(id);
                if (fragmentContainer2 != null) {
                    id = R.id.license_agreement;
                    TextView licenseAgreement2 = (TextView) rootView2.findViewById(id);
                    if (licenseAgreement2 != null) {
                        id = R.id.pay_button;
                        PaymentButtonView payButton2 = (PaymentButtonView) rootView2.findViewById(id);
                        if (payButton2 != null) {
                            id = R.id.webview_fragment;
                            FrameLayout webviewFragment2 = (FrameLayout) rootView2.findViewById(id);
                            if (webviewFragment2 != null) {
                                // The cast requires the layout's top element to be a
                                // RelativeLayout.
                                return new PaymentsdkActivityPaymentBinding((RelativeLayout) rootView2, closeArea2, containerLayout2, fragmentContainer2, licenseAgreement2, payButton2, webviewFragment2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
