/*
 * Gives typed access to the views of the paymentsdk_activity_preselect layout. Inflating feeds the
 * new root into bind. bind looks up six children by ID in order and stores them with the root cast
 * to RelativeLayout. A missing child stops bind with a NullPointerException naming that child, so
 * a returned binding has every view present.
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

public final class PaymentsdkActivityPreselectBinding implements ViewBinding {
    public final View closeArea;
    public final LinearLayout containerLayout;
    public final FrameLayout fragmentContainer;
    public final TextView licenseAgreement;
    public final PaymentButtonView preselectButton;
    private final RelativeLayout rootView;
    public final FrameLayout webviewFragment;

    /**
     * Private; the arguments arrive already null-checked by bind.
     */
    private PaymentsdkActivityPreselectBinding(RelativeLayout rootView2, View closeArea2, LinearLayout containerLayout2, FrameLayout fragmentContainer2, TextView licenseAgreement2, PaymentButtonView preselectButton2, FrameLayout webviewFragment2) {
        this.rootView = rootView2;
        this.closeArea = closeArea2;
        this.containerLayout = containerLayout2;
        this.fragmentContainer = fragmentContainer2;
        this.licenseAgreement = licenseAgreement2;
        this.preselectButton = preselectButton2;
        this.webviewFragment = webviewFragment2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PaymentsdkActivityPreselectBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the result is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static PaymentsdkActivityPreselectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so root is always the layout's own top view. When
        // attachToParent is set, it is added to parent explicitly below, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.paymentsdk_activity_preselect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentsdkActivityPreselectBinding bind(View rootView2) {
        // The lookups run close_area, container_layout, fragment_container, license_agreement,
        // preselect_button, webview_fragment, and stop at the first null. id keeps the last ID
        // tried, so if only preselect_button is missing, id equals R.id.preselect_button when the
        // throw is reached.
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
                        id = R.id.preselect_button;
                        PaymentButtonView preselectButton2 = (PaymentButtonView) rootView2.findViewById(id);
                        if (preselectButton2 != null) {
                            id = R.id.webview_fragment;
                            FrameLayout webviewFragment2 = (FrameLayout) rootView2.findViewById(id);
                            if (webviewFragment2 != null) {
                                // A top view of any other type than RelativeLayout makes this cast
                                // throw ClassCastException.
                                return new PaymentsdkActivityPreselectBinding((RelativeLayout) rootView2, closeArea2, containerLayout2, fragmentContainer2, licenseAgreement2, preselectButton2, webviewFragment2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the message uses the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
