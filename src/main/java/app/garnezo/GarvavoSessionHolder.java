/*
 * Binds a GarvavoSession to a card row. The status string decides the title text and color, the
 * card background, whether the progress bar and status text show, and whether the card is
 * clickable; the handled values are "success", "unsuccess" and "ended". Taxonomy and doctor are
 * bound regardless of status. The month and day mappers from the app component feed the weekday
 * date shown for successful sessions.
 */
package app.garnezo;

import io.reactivex.Observable;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.base2.BaseViewHolder;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di5.AppComponent;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;

import app.util2.AppUtils;
import app.util2.DateUtils2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;

import ui.garnezo.garvavo.GarneZoAdapter;

public class GarvavoSessionHolder extends BaseViewHolder<GarvavoSession> {
    /**
     * May be null, in which case bindClickListener leaves the card without a click listener.
     */
    public final GarneZoAdapter.SessionClickListener callbacks;
    public final Context context;
    public final MonthNameMapper timeMapper;
    public final DayNameMapper dateMapper;
    public TextView titleView;
    public TextView doctorNameView;
    public CircleImageView avatarView;
    public TextView statusView;
    public TextView taxonomyView;
    public CardView cardView;
    /**
     * Holds the progress bar and the status text, which updateLoadingVisibility always shows or
     * hides together.
     */
    public List<View> loadingViews;

    public GarvavoSessionHolder(View itemView, GarneZoAdapter.SessionClickListener callbacks) {
        super(itemView);
        this.context = itemView.getContext();
        this.callbacks = callbacks;
        bindViews();

        // The mappers come from the application-wide component, not from the constructor
        // arguments.
        AppComponent appComponent = MedicineApplication.getComponentInstance();
        this.dateMapper = appComponent.getDayNameMapper();
        this.timeMapper = appComponent.getMonthNameMapper();
    }

    private void bindViews() {
        this.cardView = itemView.findViewById(ViewIds.sessionCard);
        this.titleView = itemView.findViewById(ViewIds.sessionTitle);
        this.doctorNameView = itemView.findViewById(ViewIds.doctorName);
        this.taxonomyView = itemView.findViewById(ViewIds.taxonomy);
        this.statusView = itemView.findViewById(ViewIds.statusText);
        this.avatarView = itemView.findViewById(ViewIds.doctorAvatar);
        ProgressBar loadingView = itemView.findViewById(ViewIds.statusProgress);
        this.loadingViews = Collections.unmodifiableList(Arrays.asList(loadingView, statusView));
    }

    @Override
    public void bind(GarvavoSession session) {
        // A failing step skips the status steps after it; taxonomy and doctor are bound anyway.
        try {
            applyBackground(session);
            bindStatusText(session);
            updateLoadingVisibility(session);
        } catch (Exception e) {
            // Binding errors are ignored; the click listener is still set below.
        }
        bindTaxonomy(session);
        bindDoctor(session);

        bindClickListener(session);
    }

    public final void onCardClick(GarvavoSession session, View v) {
        callbacks.onSessionClick(session);
    }

    /**
     * A "success" session not yet visited gets the highlight color. Every other combination gets
     * the regular one, including a null status, since TextUtils.equals accepts null.
     */
    public final void applyBackground(GarvavoSession session) {
        boolean isNotVisited = !session.isVisited() && TextUtils.equals("success", session.getStatus());
        int color = ContextCompat.getColor(context, isNotVisited ? ColorIds.newSessionBackground : ColorIds.sessionBackground);
        this.cardView.setCardBackgroundColor(color);
    }

    /**
     * With a null doctor, name and avatar keep whatever they showed before; otherwise Glide loads
     * the avatar circle-cropped and falls back to the placeholder on error.
     */
    public final void bindDoctor(GarvavoSession session) {
        if (session.getDoctor() != null) {
            doctorNameView.setText(session.getDoctor().getName());
            Glide.with(context)
                    .load(session.getDoctor().getAvatar()).error(DrawableIds.avatarPlaceholder)
                    .dontAnimate()
                    .circleCrop()
                    .into(avatarView);
        }
    }

    /**
     * An ended session or a missing listener yields null, which also clears a listener set while
     * the view held another session.
     */
    public final void bindClickListener(GarvavoSession session) {
        boolean isActive = this.callbacks != null && !TextUtils.equals("ended", session.getStatus());
        cardView.setOnClickListener(isActive ? v -> onCardClick(session, v) : null);
    }

    /**
     * Picks one of four texts. A platform-only taxonomy with legal type "medical" gives
     * platformMedical, and with any other legal type, null included, gives platformNonMedical;
     * without the platform flag the same split gives medical or nonMedical.
     */
    public final void bindLegalType(GarvavoSession session) {
        // A session without a taxonomy gets the non-platform texts.
        boolean isPlatform = session.getTaxonomy() != null && session.getTaxonomy().isPlatformOnly();
        int medical = isPlatform ? StringIds.platformMedical : StringIds.medical;
        int nonMedical = isPlatform ? StringIds.platformNonMedical : StringIds.nonMedical;
        this.statusView.setText("medical".equals(session.getLegalType()) ? medical : nonMedical);
    }

    public final void updateLoadingVisibility(GarvavoSession session) {
        // A null status makes this switch throw NullPointerException, which bind catches; statuses
        // other than the three listed leave visibility unchanged.
        switch (session.getStatus()) {
            case "success":
            case "unsuccess":
                // blockingForEach runs the action on the calling thread before returning, so both
                // views are updated immediately.
                Observable.fromIterable(loadingViews).blockingForEach(view -> view.setVisibility(View.GONE));
                break;
            case "ended":
                Observable.fromIterable(loadingViews).blockingForEach(view -> view.setVisibility(View.VISIBLE));
                bindLegalType(session);
                break;
        }

    }

    public final void bindStatusText(GarvavoSession session) {
        // Statuses other than the three listed leave the title untouched; a null status throws
        // here, and bind's catch absorbs it.
        switch (session.getStatus()) {
            case "ended":
                titleView.setVisibility(View.GONE);
                break;
            case "unsuccess":
                titleView.setVisibility(View.VISIBLE);
                titleView.setTextColor(ContextCompat.getColor(context, ColorIds.failureText));
                // The local time is parsed as ISO with microseconds and zone, then reformatted as
                // a plain date for the failure text.
                String date = DateUtils2.formatDate(
                        DateUtils2.parseDate(session.getLocalTime(), DateUtils2.DateFormats.ISO_MICROS_ZONE_FORMAT),
                        DateUtils2.DateFormats.DATE_FORMAT);
                titleView.setText(context.getString(StringIds.sessionFailed, date));
                break;
            case "success":
                titleView.setVisibility(View.VISIBLE);
                titleView.setTextColor(ContextCompat.getColor(context, ColorIds.successText));
                // Uses the month and day mappers to spell out the date with its weekday.
                titleView.setText(AppUtils.formatDateWithWeekday(session.getLocalTime(), this.timeMapper, this.dateMapper, DateUtils2.DateFormats.ISO_MICROS_ZONE_FORMAT));
                break;
        }
    }

    /**
     * The view is hidden only when the session's own caption is empty and it also has no taxonomy.
     * A non-empty session caption wins; for example, an empty caption with a taxonomy shows the
     * taxonomy's caption.
     */
    public final void bindTaxonomy(GarvavoSession session) {
        if (TextUtils.isEmpty(session.getTaxonomyCaption()) && session.getTaxonomy() == null) {
            taxonomyView.setVisibility(View.GONE);
        } else {
            taxonomyView.setVisibility(View.VISIBLE);
            taxonomyView.setText(TextUtils.isEmpty(session.getTaxonomyCaption())
                    ?
                    session.getTaxonomy().getCaption() : session.getTaxonomyCaption());
        }
    }
}
