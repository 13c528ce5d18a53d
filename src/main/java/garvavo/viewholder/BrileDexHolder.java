/*
 * Binds a GarvavoSessionInfo to a session row: specialty, local time, doctor name, grade and
 * avatar, clinic name, a feedback view and a receipts anchor. bind stores the session in
 * sessionInfo, which every click handler later reads, so clicks rely on bind having run first. A
 * feedback click calls the listener's onCancel, and the details button asks the listener to open
 * the doctor. The receipts anchor opens a popup list, and the chosen entry goes to onReceipt. The
 * details button fades in or out according to whether the doctor has detailed information.
 */
package garvavo.viewholder;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.decoration.GarvavoSessionAdapter.GarvavoActionListener;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.ui.base2.BaseViewHolder;


import common.util.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import androidx.appcompat.widget.ListPopupWindow;

import ru.yandex.med.entity.garnezo.garvavo.Receipt;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garvavo.GarvavoClinic;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.implementation.mappers.MonthNameMapper;

import app.util2.AppUtils;
import app.util2.DateUtils2;

import ui.helpers.FadeAnimations;
import ui.helpers.TextViewUtils;

public class BrileDexHolder
    extends BaseViewHolder<GarvavoSessionInfo>
{
    public final GarvavoActionListener listener;

    public final MonthNameMapper mapper;

    /**
     * Last bound session; null until the first bind. The receipts popup, the receipt selection and
     * the doctor details request all read it.
     */
    public GarvavoSessionInfo sessionInfo;

    public TextView specialtyView;
    public TextView localTimeView;
    public CircleImageView avatarView;
    public TextView doctorNameView;
    public TextView doctorGradeView;
    public TextView clinicNameView;
    public TextView feedbackView;
    public ImageView detailsButton;
    public View receiptsView;

    public BrileDexHolder(View root, GarvavoActionListener listener)
    {
        super(root);

        // findViews must run first, because setupClicks dereferences the view fields it fills.
        findViews();
        setupClicks();

        // The click handlers read this field only when a click happens, so assigning it after
        // setupClicks still works.
        this.listener = listener;
        this.mapper = MedicineApplication.getComponentInstance().getMonthNameMapper();
    }

    private void setupClicks()
    {
        feedbackView.setOnClickListener(this::onFeedbackClicked);
        receiptsView.setOnClickListener(this::onReceiptsClicked);
        detailsButton.setOnClickListener(this::onDetailsClicked);
    }

    private void findViews()
    {
        specialtyView = (TextView)itemView.findViewById(ViewIds.Z3);
        localTimeView = (TextView)itemView.findViewById(ViewIds.n0);
        avatarView = (CircleImageView)itemView.findViewById(ViewIds.N0);
        doctorNameView = (TextView)itemView.findViewById(ViewIds.M0);
        doctorGradeView = (TextView)itemView.findViewById(ViewIds.J0);
        clinicNameView = (TextView)itemView.findViewById(ViewIds.U);
        feedbackView = (TextView)itemView.findViewById(ViewIds.b2);
        detailsButton = (ImageView)itemView.findViewById(ViewIds.K0);
        receiptsView = itemView.findViewById(ViewIds.z3);
    }

    private void onFeedbackClicked(View view)
    {
        listener.onCancel();
    }

    private void onReceiptsClicked(View view)
    {
        showReceiptsDialog();
    }

    public final void bindFeedback(GarvavoSessionInfo data)
    {
        // Hidden once feedback has been sent and shown otherwise, so a reused row is reset either
        // way.
        feedbackView.setVisibility(data.isFeedbackSent() ? View.GONE : View.VISIBLE);
    }

    public final void bindSpecialty(GarvavoSession session)
    {
        // A null caption leaves the view's current text untouched.
        if (session.getTaxonomyCaption() != null)
        {
            specialtyView.setText(session.getTaxonomyCaption());
        }
    }

    @Override
    public void bind(GarvavoSessionInfo data)
    {
        this.sessionInfo = data;
        // A session that no doctor has taken yet shows its specialty alone, with no doctor details.
        if (data.getDoctor() != null)
        {
            bindDoctor(data, data.getDoctor());
        }
        else
        {
            bindSpecialty(data);
            hideDetailsButton();
            // Doctor fields and the avatar request are cleared, so a row earlier bound to a
            // session with a doctor stops showing that doctor.
            doctorNameView.setText(null);
            doctorGradeView.setText(null);
            doctorGradeView.setVisibility(View.GONE);
            Glide.with(avatarView.getContext()).clear(avatarView);
        }
        bindClinic(data.getClinic());
        bindFeedback(data);

        // The raw local time is formatted with the month mapper and resources, and the
        // ISO_MICROS_ZONE_FORMAT constant is passed as its layout.
        localTimeView.setText(AppUtils.formatLongDate(
            data.getLocalTime(),
            mapper,
            localTimeView.getResources(),
            DateUtils2.DateFormats.ISO_MICROS_ZONE_FORMAT
        ));
        // The anchor is visible only when there is at least one receipt, so the popup is not
        // offered for a null or empty list.
        receiptsView.setVisibility(CollectionUtils.isNullOrEmpty(data.getReceipts()) ? View.GONE : View.VISIBLE);
    }

    public final void showReceiptsDialog()
    {
        if (!CollectionUtils.isNullOrEmpty(sessionInfo.getReceipts()))
        {
            Context context = receiptsView.getContext();
            // Captions come synchronously from an in-memory list, so blockingGet returns at once
            // and caption i belongs to receipt i. onReceiptSelected depends on this matching
            // order.
            List<String> receipts = Observable.fromIterable(sessionInfo.getReceipts()).map(Receipt::getCaption)
                .toList()
                .blockingGet();

            ListPopupWindow dialog = new ListPopupWindow(context);

            dialog.setAnchorView(receiptsView);
            // A modal popup receives the touch and key input while it is shown.
            dialog.setModal(true);
            dialog.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line,
                android.R.id.text1, receipts));
            dialog.setOnItemClickListener((parent, view, position, id) -> onReceiptSelected(dialog, parent, view, position, id));

            TextViewUtils.closeSafely(dialog);
        }
    }

    /**
     * Closes the popup and forwards the receipt at the tapped position. For receipts [A, B],
     * tapping the second row gives position 1 and sends B.
     */
    public final void onReceiptSelected(ListPopupWindow dialog, AdapterView<?> parent, View selected, int position, long id)
    {
        dialog.dismiss();
        listener.onReceipt(sessionInfo.getReceipts().get(position));
    }

    public final void showDetailsButton()
    {
        detailsButton.setVisibility(View.VISIBLE);
    }

    public final void hideDetailsButton()
    {
        detailsButton.setVisibility(View.GONE);
    }

    public final void onDetailsClicked(View view)
    {
        openDoctorDetails();
    }

    /**
     * Called from the details button, which bindDoctor reveals only when the doctor has detailed
     * information. Clinic, doctor and taxonomy come from the last bound session.
     */
    public final void openDoctorDetails()
    {
        listener.onDoctorSelected(
            sessionInfo.getClinic(),
            sessionInfo.getDoctor(),
            sessionInfo.getTaxonomy()
        );
    }

    /**
     * The clinic line shows only for a non-null clinic with a non-empty name. A null clinic keeps
     * the old text but hides the view.
     */
    public final void bindClinic(GarvavoClinic data)
    {
        clinicNameView.setVisibility(data != null && !TextUtils.isEmpty(data.getName())
                                     ? View.VISIBLE
                                     : View.GONE);
        if (data != null)
        {
            clinicNameView.setText(data.getName());
        }
    }

    public final void bindDoctor(GarvavoSession session, GarvavoDoctor doctor)
    {
        doctorNameView.setText(doctor.getName());

        doctorGradeView.setText(doctor.getGrade());
        // An empty or null grade hides the grade line instead of leaving a blank row.
        doctorGradeView.setVisibility(TextUtils.isEmpty(doctor.getGrade()) ? View.GONE : View.VISIBLE);

        animateDetailsButton(doctor.hasDetailedInformation());

        bindSpecialty(session);

        // Glide loads the avatar cropped to a circle with no crossfade, and shows DrawableIds.n
        // when loading fails.
        Glide.with(avatarView.getContext())
            .load(doctor.getAvatar())
            .error(DrawableIds.n)
            .dontAnimate()
            .circleCrop()
            .into(avatarView);
    }

    /**
     * Hands FadeAnimations the matching show or hide method as its callback, with 300 as the fade
     * length, so the button ends visible or gone.
     */
    public final void animateDetailsButton(boolean enabled)
    {
        if (enabled)
        {
            FadeAnimations.fadeIn(detailsButton, 300, this::showDetailsButton);
        }
        else
        {
            FadeAnimations.fadeOut(detailsButton, 300, this::hideDetailsButton);
        }
    }
}
