/*
 * Shows a referral card from AuthorizedContent. bind stores the state and shows the code views
 * only when the user is authorized. It hides the whole view when there is no catalog data.
 * Otherwise it fills the title, the description with its clickable label, the striped code block
 * and one banner per service reference. The share button and the description link forward clicks
 * to listeners that may be set at any time. They are checked when the click happens, and sharing
 * needs bind to have run first.
 */
package ru.yandex.med.ui.promo.code.view.referral;

import checks.Preconditions;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.ColorIds;
import app.res.DimenRes;
import res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import referralstatus.AdditionalInfoListener;
import ui.banner.AuthorizedContent;
import ui.banner.BannerView;
import ui.banner.SelectionListener;

import ui.placeholder.StripeDrawable;

import ui.widget.ClickableLinkSpan;

import app.parcel.model.ServiceCatalog;
import app.parcel.model.ServiceRef;

import app.util2.ViewUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.StringUtils;

public class ReferralStatusView extends FrameLayout {
    /**
     * Receives the share text. If it is null, share clicks do nothing.
     */
    public SelectionListener shareListener;
    public AdditionalInfoListener additionalInfoListener;
    public TextView titleView;
    public TextView descriptionView;
    public TextView codeView;
    public View codeBackgroundView;
    public ViewGroup referralsContainer;
    public Button shareButton;
    /**
     * The views that only authorized users see, namely the code and its background.
     */
    public List<View> authorizedViews;
    /**
     * The last state passed to bind. The share path reads it again when the button is clicked.
     */
    public AuthorizedContent state;

    public ReferralStatusView(@NonNull Context context, final AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private String getShareString() {
        // Requires catalog data. The share text is subtitle and name joined by a space, with nulls
        // skipped; for example, a null subtitle and name "N" give "N".
        final ServiceCatalog referralInfo = state.getData();
        Preconditions.checkNotNull(referralInfo);
        return StringUtils.joiner(" ").skipNulls().join(referralInfo.getSubtitle(),
                referralInfo.getName());
    }

    private void setupActiveReferralsHolderView(final ServiceCatalog referralInfo) {
        // Clears the old banners first, so a repeated bind does not duplicate them.
        referralsContainer.removeAllViews();
        for (final ServiceRef activeReferral : referralInfo.getServiceRefs()) {
            addReferralView(activeReferral);
        }
    }

    private void setupAuthorizedViewVisibility(final AuthorizedContent state) {
        for (final View view : authorizedViews) {
            // Visibility follows only the authorized flag, whatever data is present.
            view.setVisibility(state.getAuthorized() ? View.VISIBLE : View.GONE);
        }
    }

    private void setupReferralCodeViews(final ServiceCatalog referralInfo) {
        codeView.setText(referralInfo.getCode());
        final int color = ContextCompat.getColor(getContext(), ColorIds.referralCodeBackground);
        final int strokeWidth = getContext().getResources().getDimensionPixelSize(DimenRes.stripeWidth);
        // The stripe colour and width come from resources, and the same values are used on every
        // bind.
        codeBackgroundView.setBackground(new StripeDrawable(color, strokeWidth));
    }

    private void setupTitleAndDescriptionTextViews(final ServiceCatalog referralInfo) {
        titleView.setText(referralInfo.getTitle());
        final String referralLabel = getContext().getString(StringIds.referralLabel);
        // The label is appended after the description so that highlightText can find it and make
        // it clickable in the description's current colour.
        final String description = StringUtils.joiner(" ")
                .join(referralInfo.getDescription(), referralLabel);
        descriptionView.setText(description);
        int descriptionColor = descriptionView.getCurrentTextColor();
        ViewUtils.highlightText(descriptionView, referralLabel, descriptionColor, new AdditionalInfoClickHandler());
    }

    public final void addReferralView(final ServiceRef activeReferral) {
        final BannerView bannerView = new BannerView(getContext());
        bannerView.bind(activeReferral);
        referralsContainer.addView(bannerView);
    }

    public void bind(final AuthorizedContent state) {
        this.state = state;
        setupAuthorizedViewVisibility(state);
        final ServiceCatalog referralInfo = state.getData();
        // No data hides the whole card, and the text setup below is then skipped.
        setVisibility(referralInfo == null ? View.GONE : View.VISIBLE);
        if (referralInfo != null) {
            setupTitleAndDescriptionTextViews(referralInfo);
            setupReferralCodeViews(referralInfo);
            setupActiveReferralsHolderView(referralInfo);
        }
    }

    public final void initViews() {
        titleView = (TextView) findViewById(ViewIds.referralTitleId);
        descriptionView = (TextView) findViewById(ViewIds.textId);
        codeView = (TextView) findViewById(ViewIds.referralCodeId);
        codeBackgroundView = findViewById(ViewIds.codeBackgroundId);
        referralsContainer = (ViewGroup) findViewById(ViewIds.referralsContainerId);
        shareButton = (Button) findViewById(ViewIds.shareButtonId);
        authorizedViews =
                Collections.unmodifiableList(Arrays.asList(
                        codeView, codeBackgroundView
                ));
    }

    public final void initLayout() {
        // The layout must be inflated before initViews looks up children, and shareButton must be
        // found before setupShareButton attaches its listener.
        LayoutInflater.from(getContext()).inflate(LayoutIds.referralStatusLayout, this);
        initViews();
        setupShareButton();
    }

    public final void setupShareButton() {
        shareButton.setOnClickListener(this::onShareButtonClick);
    }

    public final void onShareButtonClick(final View v) {
        shareReferral();
    }

    public final void shareReferral() {
        if (shareListener != null) {
            // Clicking before any bind fails here, once a listener is set.
            Preconditions.checkNotNull(state);
            shareListener.onValueSelected(getShareString());
        }
    }

    public void setOnAdditionalReferralInfoClickListener(final AdditionalInfoListener listener) {
        additionalInfoListener = listener;
    }

    public void setOnShareReferralClickListener(final SelectionListener listener) {
        shareListener = listener;
    }

    public final class AdditionalInfoClickHandler implements ClickableLinkSpan.OnLinkClickListener {

        @Override
        public void onLinkClick() {
            // Does nothing if no additional-info listener has been registered.
            if (additionalInfoListener != null) {
                additionalInfoListener.onAdditionalInfoClick();
            }
        }
    }
}
