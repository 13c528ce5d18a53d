/*
 * Binds the views of the paymentsdk_fragment_license layout to typed fields. inflate creates the
 * tree and hands the root to bind. bind finds four children by ID, in order, and pairs them with
 * the root cast to LinearLayout. A missing child makes bind throw a NullPointerException naming
 * it.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.HeaderView;

public final class PaymentsdkFragmentLicenseBinding implements ViewBinding {
    public final HeaderView headerView;
    public final TextView licenseLink;
    public final TextView merchantInfo;
    private final LinearLayout rootView;
    public final ScrollView scrollView;

    /**
     * Private; only bind constructs this, after all four lookups succeeded.
     */
    private PaymentsdkFragmentLicenseBinding(LinearLayout rootView2, HeaderView headerView2, TextView licenseLink2, TextView merchantInfo2, ScrollView scrollView2) {
        this.rootView = rootView2;
        this.headerView = headerView2;
        this.licenseLink = licenseLink2;
        this.merchantInfo = merchantInfo2;
        this.scrollView = scrollView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PaymentsdkFragmentLicenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentsdkFragmentLicenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is what bind receives.
        // Attaching happens by hand when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.paymentsdk_fragment_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentsdkFragmentLicenseBinding bind(View rootView2) {
        // Lookups go header_view, license_link, merchant_info, scroll_view, and id always holds
        // the one being tried. So if merchant_info is absent, the throw names merchant_info and
        // scroll_view is skipped.
        int id = R.id.header_view;
        HeaderView headerView2 = (HeaderView) rootView2.findViewById(id);
        if (headerView2 != null) {
            id = R.id.license_link;
            TextView licenseLink2 = (TextView) rootView2.findViewById(id);
            if (licenseLink2 != null) {
                id = R.id.merchant_info;
                TextView merchantInfo2 = (TextView) rootView2.findViewById(id);
                if (merchantInfo2 != null) {
                    id = R.id.scroll_view;
                    ScrollView scrollView2 = (ScrollView) rootView2.findViewById(id);
                    if (scrollView2 != null) {
                        // Throws ClassCastException when the layout's top view is not a
                        // LinearLayout.
                        return new PaymentsdkFragmentLicenseBinding((LinearLayout) rootView2, headerView2, licenseLink2, merchantInfo2, scrollView2);
                    }
                }
            }
        }
        // Reached only on a failed lookup; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
