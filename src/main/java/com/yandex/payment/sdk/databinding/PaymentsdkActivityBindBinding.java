/*
 * Holds typed references to the views of the paymentsdk_activity_bind layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds five children by ID, one
 * after another, and stores them with the root cast to RelativeLayout. If any child is absent,
 * bind throws instead of returning, so every public field of a returned binding is non-null.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.PaymentButtonView;

public final class PaymentsdkActivityBindBinding implements ViewBinding {
    public final PaymentButtonView bindButton;
    public final View closeArea;
    public final LinearLayout containerLayout;
    public final FrameLayout fragmentContainer;
    private final RelativeLayout rootView;
    public final FrameLayout webviewFragment;

    /**
     * Private, so instances come only from bind, after each argument has passed its null check.
     */
    private PaymentsdkActivityBindBinding(RelativeLayout rootView2, PaymentButtonView bindButton2, View closeArea2, LinearLayout containerLayout2, FrameLayout fragmentContainer2, FrameLayout webviewFragment2) {
        this.rootView = rootView2;
        this.bindButton = bindButton2;
        this.closeArea = closeArea2;
        this.containerLayout = containerLayout2;
        this.fragmentContainer = fragmentContainer2;
        this.webviewFragment = webviewFragment2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PaymentsdkActivityBindBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static PaymentsdkActivityBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that root is the layout's own top view, not
        // parent. Attaching is then done by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.paymentsdk_activity_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentsdkActivityBindBinding bind(View rootView2) {
        // id is reassigned before each lookup, so on a miss it holds the ID of the view that was
        // not found. For example, with bind_button present but close_area absent, the exception
        // names close_area.
        int id = R.id.bind_button;
        PaymentButtonView bindButton2 = (PaymentButtonView) rootView2.findViewById(id);
        if (bindButton2 != null) {
            id = R.id.close_area;
            View closeArea2 = rootView2.findViewById(id);
            if (closeArea2 != null) {
                id = R.id.container_layout;
                LinearLayout containerLayout2 = (LinearLayout) rootView2.findViewById(id);
                if (containerLayout2 != null) {
                    id = R.id.fragment_container;
                    FrameLayout fragmentContainer2 = (FrameLayout) rootView2.findViewById(id);
                    if (fragmentContainer2 != null) {
                        id = R.id.webview_fragment;
                        FrameLayout webviewFragment2 = (FrameLayout) rootView2.findViewById(id);
                        if (webviewFragment2 != null) {
                            // Throws ClassCastException if the layout's top view is not a
                            // RelativeLayout.
                            return new PaymentsdkActivityBindBinding((RelativeLayout) rootView2, bindButton2, closeArea2, containerLayout2, fragmentContainer2, webviewFragment2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
