/*
 * Fills one appointment row: status text and color, title or fallback texts, a header with photo
 * and diagnosis, and a prescription photo for completed visits. It then wires the click handler.
 * bind hides the cancel reason and extra views first, since holders are reused and only some
 * statuses show them again. Each step runs in its own try block, so a failing step leaves the
 * others applied. Day and month name mappers are taken from the application component once per
 * holder and feed date formatting in bindDescription.
 */
package app.ui.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import app.appointment.model.AppointmentInfo;
import androidx.core.content.ContextCompat;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.base2.BaseViewHolder;
import app.util2.AppUtils;
import app.util2.DateUtils2;
import app.util2.ViewUtils;

import common.util.CollectionUtils;

import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;
import ru.yandex.med.entity.garnezo.appointment.AppointmentStatus;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;

public class AppointmentViewHolder extends BaseViewHolder<AppointmentInfo> {

    public final DayNameMapper mapper;
    /**
     * Month name mapper, passed together with mapper to AppUtils.formatDateWithWeekday.
     */
    public final MonthNameMapper formatter;
    public final Context context;
    /**
     * May be null; onItemClicked checks it before each call.
     */
    public final AppointmentAdapter.OnItemClickListener clickListener;

    /**
     * All view fields are looked up once in bindViews; findViewById leaves a field null if the
     * layout lacks that id.
     */
    public TextView descriptionView;
    public TextView titleView;
    public LinearLayout descriptionContainer; //по нажатию вызывается обработчик клика
    public ProgressBar progressBar; //ожидание подтверждения записи
    public LinearLayout detailsContainer;
    public TextView statusView; //статус записи

    public LinearLayout photoPlaceholderContainer; //показывается, если клиника не указана
    public LinearLayout photoContainer; //показывается, если клиника указана

    public TextView doctorNameView;
    public TextView subtitleView;
    public TextView headerView;
    public CircleImageView photoView;
    public TextView cancelReasonView;
    public TextView dateView;
    public TextView extraView; //показывается для подтверждённой ожидающей записи
    public ImageView prescriptionPhotoView;

    public AppointmentViewHolder(View view, AppointmentAdapter.OnItemClickListener clickListener) {
        super(view);
        // Runs before the other fields are set; it needs only itemView, which super(view) has
        // already assigned.
        bindViews();
        this.context = view.getContext();
        // Mappers are fetched once here and reused for every later bind of this holder.
        var component = MedicineApplication.getComponentInstance();
        this.mapper = component.getDayNameMapper();
        this.formatter = component.getMonthNameMapper();
        this.clickListener = clickListener;
    }

    private void bindViews() {
        descriptionView = itemView.findViewById(ViewIds.description);
        titleView = itemView.findViewById(ViewIds.title);
        descriptionContainer = itemView.findViewById(ViewIds.descriptionContainer);
        progressBar = itemView.findViewById(ViewIds.progressBar);
        detailsContainer = itemView.findViewById(ViewIds.detailsContainer);
        statusView = itemView.findViewById(ViewIds.status);

        photoPlaceholderContainer = itemView.findViewById(ViewIds.photoPlaceholderContainer);
        photoContainer = itemView.findViewById(ViewIds.photoContainer);
        doctorNameView = itemView.findViewById(ViewIds.doctorName);
        subtitleView = itemView.findViewById(ViewIds.subtitle);
        headerView = itemView.findViewById(ViewIds.header);
        photoView = itemView.findViewById(ViewIds.photo);
        cancelReasonView = itemView.findViewById(ViewIds.cancelReason);
        dateView = itemView.findViewById(ViewIds.date);
        extraView = itemView.findViewById(ViewIds.extra);
        prescriptionPhotoView = itemView.findViewById(ViewIds.prescriptionPhoto);
    }

    @Override
    public void bind(AppointmentInfo appointment) {
        // Tinted on every bind, before bindStatus decides whether the bar is visible.
        ViewUtils.tintProgressBar(context, progressBar);

        // Reset because a reused holder may still show these for a previous item; only bindStatus
        // turns them back on, for some statuses.
        cancelReasonView.setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
        // Steps run in this order. If one throws, the later ones still run and the click
        // listener is still set.
        try {
            bindStatus(appointment);
        } catch (Exception ignored) {
        }
        try {
            bindTitle(appointment);
        } catch (Exception ignored) {
        }
        try {
            bindHeader(appointment);
        } catch (Exception ignored) {
        }
        try {
            bindPrescriptionPhoto(appointment);
        } catch (Exception ignored) {
        }
        // Set outside the try blocks so a tap always reports the item bound here, even if a step
        // threw; the lambda captures this bind's appointment.
        this.descriptionContainer.setOnClickListener(v -> this.onItemClicked(appointment, v));

    }

    /**
     * Fills referralFormat with the referral. Used as the title when there is no room number and
     * as the date text when the clinic name is empty.
     */
    public final String getDefaultText(AppointmentInfo appointment) {
        return context.getString(StringIds.referralFormat, appointment.getReferral());
    }

    public final void onItemClicked(AppointmentInfo appointment, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(appointment);
        }
    }

    /**
     * Photo and diagnosis are bound first, then the header text is taken from the comment.
     */
    public final void bindHeader(AppointmentInfo appointment) {
        bindPhoto(appointment);
        headerView.setText(appointment.getComment());
    }

    public final void bindStatus(AppointmentInfo appointment) {
        boolean needProgressVisible = false;

        @ColorRes
        int colorRes = ColorIds.statusDefault;
        String status = context.getString(StringIds.statusDefault);
        // A null status makes this switch throw NullPointerException. bind's catch absorbs it,
        // leaving the status text, color and progress bar as they were.
        switch (appointment.getStatus()) {
            case PENDING: {
                // Confirmed: statusConfirmed text, extraView shown, no spinner. Not confirmed:
                // statusNotConfirmed text, extraView hidden, spinner shown.
                var isConfirmed = appointment.isConfirmed();
                status = context.getString(isConfirmed ? StringIds.statusConfirmed : StringIds.statusNotConfirmed);
                colorRes = ColorIds.statusPending;
                extraView.setVisibility(isConfirmed ? View.VISIBLE : View.GONE);
                needProgressVisible = !isConfirmed;
                // Reason text comes from getLocation(); bindCancelReason hides the view when it is
                // empty.
                bindCancelReason(appointment.getLocation());
                break;
            }
            case CANCELED: {
                status = context.getString(StringIds.statusCanceled);
                colorRes = ColorIds.statusCanceled;
                bindCancelReason(appointment.getLocation());
                break;
            }
            // ABORTED shows the same text, color and reason as CANCELED.
            case ABORTED: {
                status = context.getString(StringIds.statusCanceled);
                colorRes = ColorIds.statusCanceled;
                bindCancelReason(appointment.getLocation());
                break;
            }
            // COMPLETED keeps the cancel reason hidden from bind's reset.
            case COMPLETED: {
                status = context.getString(StringIds.statusCompleted);
                colorRes = ColorIds.statusCompleted;
                break;
            }
            // Any other status keeps the default text and color, with the spinner hidden.
            default: {
                break;
            }
        }

        //если имя врача задано, показываем его вместо статуса
        status = TextUtils.isEmpty(appointment.getDoctorName()) ? status : appointment.getDoctorName();
        statusView.setText(status);
        // The color follows the status even when a doctor name has replaced the text.
        statusView.setTextColor(ContextCompat.getColor(context, colorRes));
        // Runs last. It shows the details container and shows the spinner only for an unconfirmed
        // PENDING item.
        setProgressVisible(needProgressVisible);

    }

    public final void bindTitle(AppointmentInfo appointment) {
        // A non-empty clinic name shows photoContainer and the formatted description; an empty one
        // shows the placeholder container with specialty and referral text.
        var noInternet = TextUtils.isEmpty(appointment.getClinicName());
        this.setDetailsVisible(!noInternet);
        if (!noInternet) {
            bindDescription(appointment);
            // Returns early, so the placeholder texts below are set only when the clinic name is
            // empty.
            return;
        }
        doctorNameView.setText(appointment.getSpecialty());
        dateView.setText(getDefaultText(appointment));
    }

    public final void bindCancelReason(String reason) {
        // TextUtils.isEmpty treats both null and "" as missing.
        var isDataMissing = TextUtils.isEmpty(reason);
        cancelReasonView.setVisibility(isDataMissing ? View.GONE : View.VISIBLE);
        // Text is set only when the view is shown, so a hidden view may keep older text.
        if (!isDataMissing) {
            cancelReasonView.setText(reason);
        }
    }

    public final void bindDescription(AppointmentInfo appointment) {
        // getClinicName() is passed to AppUtils.formatDateWithWeekday with ISO_OFFSET_FORMAT and
        // both mappers.
        descriptionView.setText(AppUtils.formatDateWithWeekday(appointment.getClinicName(), formatter, mapper, DateUtils2.DateFormats.ISO_OFFSET_FORMAT));
        String room = appointment.getRoomNumber();
        String speciality = appointment.getReferral();

        // With room "12", the title is referralWithRoomFormat filled with the referral and "12". A
        // null or empty room falls back to getDefaultText.
        titleView.setText(TextUtils.isEmpty(room) ? getDefaultText(appointment) :
                context.getString(StringIds.referralWithRoomFormat, speciality, room));
    }

    public final void bindPhoto(AppointmentInfo appointment) {
        subtitleView.setText(appointment.getDiagnosis());
        // The diagnosis line is hidden when it is null or empty.
        subtitleView.setVisibility(TextUtils.isEmpty(appointment.getDiagnosis()) ? View.GONE : View.VISIBLE);

        String notes = appointment.getNotes();
        // Non-empty notes are loaded by Glide as the photo source, with the placeholder shown
        // meanwhile. Otherwise the placeholder drawable itself is loaded, which also replaces any
        // image left from an earlier item.
        if (!TextUtils.isEmpty(notes)) {
            Glide.with(context)
                    .load(notes)
                    .placeholder(DrawableIds.photoPlaceholder)
                    .dontAnimate().dontTransform()
                    .into(photoView);
        } else {
            Glide.with(context)
                    .load(DrawableIds.photoPlaceholder)
                    .dontAnimate().dontTransform()
                    .into(photoView);
        }
    }

    public final void bindPrescriptionPhoto(AppointmentInfo appointment) {
        List<PrescriptionPhoto> prescriptionPhotos = appointment.getPrescriptionPhotos();
        // Only a COMPLETED appointment with at least one prescription photo shows the view.
        if (appointment.getStatus() == AppointmentStatus.COMPLETED && !CollectionUtils.isNullOrEmpty(prescriptionPhotos)) {
            prescriptionPhotoView.setVisibility(View.VISIBLE);
            // Loads the first photo's path and skips the disk cache, so the image is neither
            // written to nor read from disk.
            Glide.with(prescriptionPhotoView.getContext())
                    .load(appointment.getPrescriptionPhotos().get(0).getPath())
                    .dontAnimate().dontTransform()
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(prescriptionPhotoView);
        } else {
            // Hiding the view is enough for reused holders; any old image stays behind the GONE
            // view.
            prescriptionPhotoView.setVisibility(View.GONE);
        }

    }

    public final void setProgressVisible(boolean visible) {
        // detailsContainer is always made visible; only the spinner toggles.
        detailsContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setDetailsVisible(boolean detailsVisible) {
        // The two containers are mutually exclusive: exactly one is visible after each call.
        photoContainer.setVisibility(detailsVisible ? View.VISIBLE : View.GONE);
        this.photoPlaceholderContainer.setVisibility(detailsVisible ? View.GONE : View.VISIBLE);
    }


}
