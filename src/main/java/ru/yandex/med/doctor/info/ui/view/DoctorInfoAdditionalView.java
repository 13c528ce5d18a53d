/*
 * Shows a doctor's rating, a combined multi-line text and a pluralised review count. The whole
 * section is hidden when no input has a value, and each row is hidden when it has nothing to show.
 * initViews, run from the constructor, must set the three TextView fields before setDoctorInfo
 * formats and binds them.
 */
package ru.yandex.med.doctor.info.ui.view;

import io.reactivex.Observable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fernandocejas.arrow.optional.Optional;

import app.doctor.internal.ResourceIdsView;
import app.doctor.internal.ResourceIdsLayout;
import resources.ResourceIdsPlurals;
import app.doctor.internal.ResourceIdsString;

import app.doctor.model.DoctorInfo;

import java.util.List;
import java.util.Locale;

public class DoctorInfoAdditionalView extends LinearLayout {

    public final Context context;
    public TextView ratingView;
    public TextView addressView;
    public TextView reviewCountView;

    public DoctorInfoAdditionalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public void setDoctorInfo(DoctorInfo info) {
        // Empty means null info, or image URL and experience both empty, no review count (null or
        // zero) and a null rating; any one value present shows the section.
        boolean isEmpty = info == null || (TextUtils.isEmpty(info.getDoctorImageUrl())
                && TextUtils.isEmpty(info.getDoctorExperience())
                && formatReviewCount(info.getConsultationCount()) == null
                && info.getRating() == null);

        setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (!isEmpty) {
            Double rating = info.getRating();
            String ratingFormatted = rating == null ? null : getContext().getString(ResourceIdsString.doctor2_rating_value, rating);

            ratingView.setText(ratingFormatted);
            // A rating of zero stays hidden even when the section is visible.
            ratingView.setVisibility((rating == null || rating == 0)? GONE: VISIBLE);

            String addressFormatted = formatAddress(info);
            addressView.setText(addressFormatted);
            addressView.setVisibility(TextUtils.isEmpty(addressFormatted) ? GONE : View.VISIBLE);

            String reviewsFormatted = formatReviewCount(info.getConsultationCount());
            // When reviewsFormatted is null the formatted text is still set, but the row is hidden
            // on the next line.
            reviewCountView.setText(context.getString(ResourceIdsString.doctor2_reviews_count, reviewsFormatted));
            reviewCountView.setVisibility(TextUtils.isEmpty(reviewsFormatted) ? GONE : View.VISIBLE);

        }
    }

    // Joins the non-empty parts one per line, lower-cased with the first letter capitalised.
    public final String formatAddress(DoctorInfo info) {
        // Collects the image URL and experience values in that order, dropping nulls and empty
        // strings; blockingGet returns at once because Observable.just emits synchronously.
        List<String> items = Observable.just(
                Optional.fromNullable(info.getDoctorImageUrl()),
                Optional.fromNullable(info.getDoctorExperience())
        ).filter(Optional::isPresent)
                .map(Optional::get)
                .filter(item -> !TextUtils.isEmpty(item))
                .toList()
                .blockingGet();

        if (!items.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                builder.append(items.get(i));
                if (i < items.size() - 1) {
                    builder.append(",\n");
                }
            }
            String s = builder.toString().toLowerCase(Locale.getDefault());
            // Items are non-empty, so s has at least one character. For example, items "Ab" and
            // "CD" join to "Ab," newline "CD", are lower-cased to "ab," newline "cd", and come
            // back as "Ab," newline "cd".
            return s.substring(0, 1).toUpperCase(Locale.getDefault()) + s.substring(1);
        } else {
            return null;
        }
    }

    public final String formatReviewCount(Integer consultations) {
        // Null and zero both return null, which setDoctorInfo treats as no reviews; otherwise the
        // count picks the plural form and also fills its placeholder.
        if (consultations == null || Integer.valueOf(0).equals(consultations)) {
            return null;
        } else {
            return context.getResources().getQuantityString(ResourceIdsPlurals.doctor2_reviews, consultations, consultations);
        }
    }


    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(ResourceIdsLayout.view_doctor_info_additional, this, true);
        ratingView = findViewById(ResourceIdsView.rating);
        addressView = findViewById(ResourceIdsView.address);
        reviewCountView = findViewById(ResourceIdsView.review_count);
    }


}
