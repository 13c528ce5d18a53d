/*
 * Binds the views of the paymentsdk_fragment_bind layout to typed fields. inflate creates the view
 * tree from the layout and passes its root to bind. bind resolves thirteen children by ID through
 * nested null checks, in a fixed order, and builds the binding with the root cast to LinearLayout.
 * A single missing child makes bind throw a NullPointerException naming it, so callers either get
 * every view or no binding at all.
 */
package com.yandex.payment.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.CardNumberView;
import com.yandex.payment.sdk.ui.view.CvnView;
import com.yandex.payment.sdk.ui.view.ExpirationDateView;
import com.yandex.payment.sdk.ui.view.HeaderView;
import com.yandex.payment.sdk.ui.view.PersonalInfoView;
import com.yandex.payment.sdk.ui.view.ProgressResultView;

public final class PaymentsdkFragmentBindBinding implements ViewBinding {
    /**
     * Each public field points at a child inside rootView. None is null on a returned instance,
     * because bind refuses to construct one if any of the thirteen lookups fails.
     */
    public final CardNumberView cardNumberView;
    public final TextView charityLabel;
    public final CvnView cvnView;
    public final ExpirationDateView expirationDateView;
    public final HeaderView headerView;
    public final ImageView paymethodBackButton;
    public final TextView paymethodTitle;
    public final ImageView personalInfoBackButton;
    public final TextView personalInfoTitle;
    public final PersonalInfoView personalInfoView;
    public final ProgressResultView progressResultView;
    public final CheckBox saveCheckbox;
    public final ScrollView scrollView;
    /**
     * Top view of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Private, so the only path to an instance is bind, which has already checked every argument.
     */
    private PaymentsdkFragmentBindBinding(LinearLayout rootView2, CardNumberView cardNumberView2, TextView charityLabel2, CvnView cvnView2, ExpirationDateView expirationDateView2, HeaderView headerView2, ImageView paymethodBackButton2, TextView paymethodTitle2, ImageView personalInfoBackButton2, TextView personalInfoTitle2, PersonalInfoView personalInfoView2, ProgressResultView progressResultView2, CheckBox saveCheckbox2, ScrollView scrollView2) {
        this.rootView = rootView2;
        this.cardNumberView = cardNumberView2;
        this.charityLabel = charityLabel2;
        this.cvnView = cvnView2;
        this.expirationDateView = expirationDateView2;
        this.headerView = headerView2;
        this.paymethodBackButton = paymethodBackButton2;
        this.paymethodTitle = paymethodTitle2;
        this.personalInfoBackButton = personalInfoBackButton2;
        this.personalInfoTitle = personalInfoTitle2;
        this.personalInfoView = personalInfoView2;
        this.progressResultView = progressResultView2;
        this.saveCheckbox = saveCheckbox2;
        this.scrollView = scrollView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PaymentsdkFragmentBindBinding inflate(LayoutInflater inflater) {
        // Inflates detached: no parent supplies layout params and nothing is added to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static PaymentsdkFragmentBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false whatever the flag says. This keeps root equal to the
        // inflated layout instead of parent, and the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.paymentsdk_fragment_bind, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; calling with attachToParent true and a null parent
            // throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentsdkFragmentBindBinding bind(View rootView2) {
        // id is updated before each findViewById, so after any failed check it still names the
        // view that was missing. The order is card_number_view, charity_label, cvn_view,
        // expiration_date_view, header_view, paymethod_back_button, paymethod_title,
        // personal_info_back_button, personal_info_title, personal_info_view,
        // progress_result_view, save_checkbox, scroll_view. For example, if the first eleven are
        // found but save_checkbox is not, id equals R.id.save_checkbox, scroll_view is never
        // looked up, and the exception names save_checkbox.
        int id = R.id.card_number_view;
        CardNumberView cardNumberView2 = (CardNumberView) rootView2.findViewById(id);
        if (cardNumberView2 != null) {
            id = R.id.charity_label;
            TextView charityLabel2 = (TextView) rootView2.findViewById(id);
            if (charityLabel2 != null) {
                id = R.id.cvn_view;
                CvnView cvnView2 = (CvnView) rootView2.findViewById(id);
                if (cvnView2 != null) {
                    id = R.id.expiration_date_view;
                    ExpirationDateView expirationDateView2 = (ExpirationDateView) rootView2.findViewById(id);
                    if (expirationDateView2 != null) {
                        id = R.id.header_view;
                        HeaderView headerView2 = (HeaderView) rootView2.findViewById(id);
                        if (headerView2 != null) {
                            id = R.id.paymethod_back_button;
                            ImageView paymethodBackButton2 = (ImageView) rootView2.findViewById(id);
                            if (paymethodBackButton2 != null) {
                                id = R.id.paymethod_title;
                                TextView paymethodTitle2 = (TextView) rootView2.findViewById(id);
                                if (paymethodTitle2 != null) {
                                    id = R.id.personal_info_back_button;
                                    ImageView personalInfoBackButton2 = (ImageView) rootView2.findViewById(id);
                                    if (personalInfoBackButton2 != null) {
                                        id = R.id.personal_info_title;
                                        TextView personalInfoTitle2 = (TextView) rootView2.findViewById(id);
                                        if (personalInfoTitle2 != null) {
                                            id = R.id.personal_info_view;
                                            PersonalInfoView personalInfoView2 = (PersonalInfoView) rootView2.findViewById(id);
                                            if (personalInfoView2 != null) {
                                                id = R.id.progress_result_view;
                                                ProgressResultView progressResultView2 = (ProgressResultView) rootView2.findViewById(id);
                                                if (progressResultView2 != null) {
                                                    id = R.id.save_checkbox;
                                                    CheckBox saveCheckbox2 = (CheckBox) rootView2.findViewById(id);
                                                    if (saveCheckbox2 != null) {
                                                        id = R.id.scroll_view;
                                                        ScrollView scrollView2 = (ScrollView) rootView2.findViewById(id);
                                                        if (scrollView2 != null) {
                                                            // Only reached with all thirteen views non-null; the
                                                            // root cast throws ClassCastException if the
                                                            // layout's top view is not a LinearLayout.
                                                            return new PaymentsdkFragmentBindBinding((LinearLayout) rootView2, cardNumberView2, charityLabel2, cvnView2, expirationDateView2, headerView2, paymethodBackButton2, paymethodTitle2, personalInfoBackButton2, personalInfoTitle2, personalInfoView2, progressResultView2, saveCheckbox2, scrollView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id of the missing view into its resource name, so
        // the message identifies which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
