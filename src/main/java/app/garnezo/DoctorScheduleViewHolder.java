/*
 * View holder for a doctor row with a bookable schedule. bind fills in the avatar, name, taxonomy
 * caption, review count, rating and rating description. It then builds two inflated sections from
 * the same slot data: a price view in calendarContainer and a horizontal slot picker in
 * slotPickerContainer. A tap on the row reports the item's id with no slot, and picking a slot
 * reports the same id with that slot; both go through notifyDoctorClick.
 */
package app.garnezo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.res3.MenuResources;
import app.feature.callback.ResultCallback;
import app.schedule.DoctorScheduleSlot;
import app.ui.base2.BaseViewHolder;
import app.util.StringUtils;
import app.util2.DateUtils2;
import app.doctor.internal.ResourceIdsString;

import com.bumptech.glide.Glide;

import doctors.schedule.PlatformTaxonomyDoctorInfoViewData;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import price.PriceBinder;

import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;
import ru.yandex.med.schedule.ui.slots.horizontal.DoctorHorizontalSlotPickerViewFactory;

public class DoctorScheduleViewHolder extends BaseViewHolder<PlatformTaxonomyDoctorInfoViewData> {
    public final Context context;

    public final ResultCallback doctorClickListener;
    /**
     * Passed unchanged into every slot picker this holder builds.
     */
    public final DoctorSlotPickerFactory slotViewCache;

    public ViewGroup container;
    public TextView titleText;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView reviewsCount;
    public ImageView reviewsIcon;
    public TextView priceLabel;
    public TextView specialtyLabel;
    public FrameLayout calendarContainer;
    public ViewGroup slotPickerContainer;
    public Group slotPickerGroup;
    public TextView slotsMessage;
    public TextView distanceLabel;
    public TextView distanceUnit;

    public DoctorScheduleViewHolder(View itemView,
                                    DoctorSlotPickerFactory slotViewCache,
                                    ResultCallback doctorClickListener) {
        super(itemView);
        this.context = itemView.getContext();
        this.slotViewCache = slotViewCache;
        this.doctorClickListener = doctorClickListener;
        findViews();
    }

    /**
     * Because holders are recycled, a non-empty text must switch the view back to VISIBLE after an
     * earlier empty one hid it; null counts as empty.
     */
    public final void setTextOrHide(TextView textView, String text) {
        if ( TextUtils.isEmpty(text) ) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    private void findViews() {
        container = (ViewGroup) itemView.findViewById(ViewIds.container);
        avatarImage = itemView.findViewById(ViewIds.avatar);
        // Clips the avatar to its outline, so the drawn image takes the outline's shape.
        avatarImage.setClipToOutline(true);
        // Each field is tied to the view id on its line, e.g. reviewsCount shows the title view
        // and priceLabel the rating view.
        reviewsCount = itemView.findViewById(ViewIds.title);

        reviewsIcon = itemView.findViewById(ViewIds.icon);
        priceLabel = itemView.findViewById(ViewIds.rating);
        specialtyLabel = itemView.findViewById(ViewIds.ratingDescription);
        slotsMessage = itemView.findViewById(ViewIds.message);
        calendarContainer = itemView.findViewById(ViewIds.priceContainer);
        titleText = itemView.findViewById(ViewIds.caption);
        nameText = itemView.findViewById(ViewIds.subtitle);
        distanceLabel = itemView.findViewById(ViewIds.badge);
        distanceUnit = itemView.findViewById(ViewIds.time);
        slotPickerContainer = (ViewGroup) itemView.findViewById(ViewIds.slotPicker);

        slotPickerGroup = itemView.findViewById(ViewIds.slotPickerGroup);
    }

    @Override
    public void bind(PlatformTaxonomyDoctorInfoViewData viewData) {
        loadAvatar(viewData);
        nameText.setText(viewData.getDoctorName());
        titleText.setText(viewData.getTaxonomyCaption());
        showRatingCount(viewData);
        Double caption = viewData.getDoctorRating();
        // A null rating clears the text so a recycled row does not keep an old value. Otherwise
        // the rating is formatted into doctor2_rating_value, e.g. 4.5 is passed as the format
        // argument.
        priceLabel.setText(caption!=null?context.getString(ResourceIdsString.doctor2_rating_value, caption):null);
        specialtyLabel.setText(viewData.getDoctorRatingDescription());
        bindCalendar(viewData);
        bindDistance(viewData.getBadgeCount(), viewData.getLastMessageTimestamp());
        bindSlotPicker(viewData);
        container.setOnClickListener(view -> onClick(viewData, view));
    }

    public final void onClick(PlatformTaxonomyDoctorInfoViewData viewData, View view) {
        // A null slot marks a tap on the row rather than on a slot.
        notifyDoctorClick(viewData, null);
    }

    /**
     * Returns Unit.INSTANCE so it can serve as the Kotlin callback given to setOnSlotSelected.
     */
    public final Unit onSlotSelected(PlatformTaxonomyDoctorInfoViewData viewData,
                                DoctorScheduleSlot slot) {
        notifyDoctorClick(viewData, slot);
        return Unit.INSTANCE;
    }

    /**
     * An empty URL loads the colour resource; otherwise "orig" is appended to the URL as is. A
     * failed load shows the avatarFallback drawable.
     */
    public final void loadAvatar(PlatformTaxonomyDoctorInfoViewData viewData) {
        String avatarUrl = viewData.getDoctorAvatar();

        (StringUtils.isEmpty(avatarUrl)
                ? Glide.with(context).load(ColorIds.avatarBackground)
                : Glide.with(context).load(avatarUrl + "orig"))
                .error(DrawableIds.avatarFallback)
                .dontAnimate()
                .dontTransform()
                .into(avatarImage);
    }

    public final void notifyDoctorClick(PlatformTaxonomyDoctorInfoViewData viewData,
                                   DoctorScheduleSlot slot) {
        // The item's view-data id goes first, with the slot, or null, second.
        if (doctorClickListener != null) {
            doctorClickListener.onResult(viewData.getViewDataId(), slot);
        }
    }

    public final void showRatingCount(PlatformTaxonomyDoctorInfoViewData item) {
        // The count shown comes from getDoctorExperienceYears, and 0 hides both the count and its
        // icon.
        int ratingCount = item.getDoctorExperienceYears();
        if (ratingCount == 0) {
            reviewsCount.setVisibility(View.GONE);
            reviewsIcon.setVisibility(View.GONE);
            return;
        }
        reviewsCount.setVisibility(View.VISIBLE);
        reviewsIcon.setVisibility(View.VISIBLE);

        Context context = reviewsCount.getContext();
        // The plural form is chosen from the count, and the count is also the format argument. The
        // result is then placed in reviewsFormat, e.g. 12 yields the plural text for 12 inside
        // that format.
        String ratingText = context.getResources().getQuantityString(
                MenuResources.reviews,
                ratingCount,
                ratingCount);
        String reviewText = context.getString(StringIds.reviewsFormat, ratingText);
        reviewsCount.setText(reviewText);
    }

    public final void showFormattedTime(long createdAt) {
        // createdAt is passed to formatRelativeDaySeconds as is, along with the two relative-day
        // strings.
        String format = DateUtils2.formatRelativeDaySeconds(createdAt,
                context.getString(StringIds.relativeDayPrimary),
                context.getString(StringIds.relativeDaySecondary));
        this.distanceUnit.setText(format);
    }

    

    public final void bindCalendar(PlatformTaxonomyDoctorInfoViewData item) {
        Map<Calendar, List<DoctorScheduleSlot>> dayToSlots = item.getDayToSlots();
        // Uses the same guard as bindSlotPicker, so the price section and the slot picker are
        // shown or hidden together. Missing slots, a missing doctor medical id or a missing
        // service id show the noSlots message instead.
        if (dayToSlots == null || dayToSlots.isEmpty()
                || item.getDoctorMedicalId() == null || item.getServiceId() == null
        ) {
            calendarContainer.setVisibility(View.GONE);
            setTextOrHide(slotsMessage, context.getString(StringIds.noSlots));
            return;
        }
        calendarContainer.setVisibility(View.VISIBLE);
        // With slots present, the message is the consultation text, hidden when empty.
        setTextOrHide(slotsMessage, item.getConsultationText());
        PriceBinder binder = new PriceBinder();
        PriceBinder.Params params =
                new PriceBinder.Params(
                        item.getPriceText(),
                        item.getOldPriceText(),
                        item.getDiscountPercentText(),
                        true
                );
        // A new PriceBinder builds the price view on each bind from the price, old price and
        // discount texts. The previous bind's view is removed before the new one is added, so only
        // the latest stays.
        View result = binder.inflate(calendarContainer, params);
        calendarContainer.removeAllViews();
        calendarContainer.addView(result);
    }

    public final void bindSlotPicker(PlatformTaxonomyDoctorInfoViewData item) {
        Map<Calendar, List<DoctorScheduleSlot>> dayToSlots = item.getDayToSlots();
        if (dayToSlots == null || dayToSlots.isEmpty()
                || item.getDoctorMedicalId() == null || item.getServiceId() == null
        ) {
            slotPickerGroup.setVisibility(View.GONE);
            return;
        }
        slotPickerGroup.setVisibility(View.VISIBLE);
        // Cleared on each bind so a recycled row never stacks pickers from earlier items.
        slotPickerContainer.removeAllViews();

        DoctorHorizontalSlotPickerViewFactory.DaySlotsMode.WithDayPicker dayMode = new DoctorHorizontalSlotPickerViewFactory.
                DaySlotsMode.WithDayPicker(
                slotViewCache,
                    item.getDoctorMedicalId(),
                    item.getServiceId(),
                dayToSlots
        );

        // No slot starts selected and selection is not highlighted; buttons are short and only one
        // row is shown. A chosen slot goes through onSlotSelected to the click listener.
        DoctorHorizontalSlotPickerViewFactory.Params params = new DoctorHorizontalSlotPickerViewFactory.Params.Builder()
                .setSelectedSlot(null)
                .setShouldShowSelected(false)
                .setShortButtons(true)
                .setMaxRowCount(1)
                .setOnSlotSelected(slot -> onSlotSelected(item, slot))
                .build();

        DoctorHorizontalSlotPickerViewFactory slotPickerFactory = new DoctorHorizontalSlotPickerViewFactory(
                dayMode,
                params
        );
        View result = slotPickerFactory.createView(slotPickerContainer);

        slotPickerContainer.addView(result);
    }

    public final void bindDistance(int distance, long time) {
        // Zero hides both the badge and the time. Any other count is shown as text beside the
        // formatted time, e.g. 3 gives "3".
        final boolean hasDistance = distance != 0;
        distanceLabel.setVisibility(hasDistance ? View.VISIBLE : View.GONE);
        distanceUnit.setVisibility(hasDistance ? View.VISIBLE : View.GONE);
        if ( hasDistance ) {
            showFormattedTime(time);
            String text = String.valueOf(distance);
            distanceLabel.setText(text);
        }
    }

}
