/*
 * Shows a platform doctor's card (avatar, name, specialty, price, clinic, description, stats,
 * education and skills) with a horizontal slot picker and an action button. onCreate hands the
 * arguments and any saved consultation to the presenter. The presenter then calls back through the
 * PlatformDoctorView methods, such as showDoctor, showSlots and updateActionButton. The binders
 * write into the view fields that initViews fills. Slot picks, action button clicks, the back
 * arrow and the checkout result (request 43) are forwarded to the presenter.
 */
package ru.yandex.med.ui.platform.doctor;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.di5.UiComponent;
import app.doctor.internal.ResourceIdsSingleton;
import app.doctor.internal.ResourceIdsString;
import app.doctor.model.DoctorInfo;
import app.model.media.ConsultationModel;
import app.model.media.MediaSubtitle;
import app.model.media.PlatformDoctorSlots;
import app.model.media.PlatformDoctorService;
import app.res.DimenRes;
import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;
import app.schedule.DoctorScheduleSlot;
import app.ui.base2.BaseFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import images.ImageLoaderImpl;

import javax.inject.Inject;

import kotlin.Unit;

import price.PriceBinder;

import ru.yandex.med.commons.time.TimeFormatter;
import ru.yandex.med.doctor.info.ui.view.DoctorInfoClinicView;
import ru.yandex.med.doctor.info.ui.view.DoctorInfoEducationView;
import ru.yandex.med.doctor.info.ui.view.DoctorInfoSkillsUpgradeView;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.kit.ui.base.StringResources;
import ru.yandex.med.kit.ui.widget.ProgressButton;
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;
import ru.yandex.med.schedule.ui.slots.horizontal.DoctorHorizontalSlotPickerViewFactory;
import ru.yandex.med.ui.checkout.CheckoutAction;
import ru.yandex.med.ui.checkout.CheckoutActivity;

import session2.PriceInfo;

/**
 * Фрагмент врача платформы.
 */
public class PlatformDoctorFragment extends BaseFragment implements PlatformDoctorView {

	/**
	 * Every user action and every argument value goes to this presenter.
	 */
	@Inject
	public PlatformDoctorPresenter presenter;
	/**
	 * Passed to the day picker in showSlots together with the doctor's medical id and the service
	 * id.
	 */
	@Inject
	public DoctorSlotPickerFactory slotsRouter;

	/**
	 * This field and the view fields below it are assigned in initViews from the fragment layout
	 * and are null before that.
	 */
	public Toolbar toolbar;
	public ImageView avatarView;
	public TextView nameText;
	public TextView specialtyText;
	public TextView platformOnlyText;
	public ProgressButton actionButton;
	public FrameLayout contractContainer;
	public DoctorInfoClinicView clinicView;
	public View clinicContainer;
	public ViewGroup slotsContainer;
	public ProgressBar loadingProgress;
	public TextView emptySlotsText;
	public View descriptionContainer;
	public TextView descriptionText;
	public TextView descriptionTitle;
	public View educationContainer;
	public DoctorInfoEducationView educationView;
	public View skillsUpgradeContainer;
	public DoctorInfoSkillsUpgradeView skillsUpgradeView;
	public View loadingContainer;
	public View contentContainer;
	public View bottomPadding;

	public TextView ratingText;
	public TextView experienceText;
	public TextView gradeText;
	public TextView ratingDescriptionText;
	public ImageView degreeIcon;

	/**
	 * The navigation arrow routes to onBackClicked, which leaves closing the screen to the
	 * presenter.
	 */
	private void setupToolbar() {
		toolbar.setNavigationIcon(DrawableIds.navigationIcon);
		toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), StringResources.loadingString));
		toolbar.setNavigationOnClickListener(this::onBackClicked);
	}

	/**
	 * Click handler of the action button; whatever label the button shows, it asks the presenter
	 * to proceed to payment.
	 */
	private void onRetryClicked(View view) {
		presenter.proceedToPayment();
	}

	/**
	 * These argument keys differ from the activity's extra keys; onCreate reads these argument
	 * keys back.
	 */
	public static PlatformDoctorFragment newInstance(ConsultationModel appointment, DoctorScheduleSlot selectedSlot, @NonNull String parentScreen) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("platform_contract_argument", appointment);
		bundle.putParcelable("selected_slot_argument", selectedSlot);
		bundle.putString("PARENT_SCREEN_KEY", parentScreen);
		PlatformDoctorFragment fragment = new PlatformDoctorFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * onCreate calls this after setAppointment, so a saved consultation replaces the one from the
	 * arguments.
	 */
	private void restoreContract(Bundle bundle) {
		if (bundle.containsKey("contract_store_argument")) {
			presenter.restoreAppointment((ConsultationModel) bundle.getParcelable("contract_store_argument"));
		}
	}

	@Override
	public int getLayoutResId() {
		return ViewIds2.fragmentPlatformDoctor;
	}

	@Override
	public void onViewReady(Bundle rootView) {
		super.onViewReady(rootView);
		setupToolbar();
		// Each time the view is ready, the button is re-enabled and its progress hidden, and then
		// the presenter picks the label.
		actionButton.setOnClickListener(this::onRetryClicked);
		refreshState();
	}

	@Override
	public void setupComponent(UiComponent uiComponent) {
		super.setupComponent(uiComponent);
		uiComponent.injectPlatformDoctorPresenter(presenter);
		uiComponent.injectPlatformDoctorFragment(this);
	}

	/**
	 * Returns null for null or 0, so no zero-year text appears. Otherwise the plural resource gets
	 * the count both as the quantity and as the format argument; for example, 5 selects the form
	 * for 5 and inserts 5.
	 */
	public final String formatExperience(Integer experience) {
		if (experience != null && !Integer.valueOf(0).equals(experience)) {
			return requireActivity().getResources().getQuantityString(ResourceIdsSingleton.experienceYears, experience, experience);
		}
		return null;
	}

	public final void refreshState() {
		actionButton.setEnabled(true);
		actionButton.setProgressVisibility(View.GONE);
		presenter.updateActionButtonState();
	}

	@Override
	public void showErrorMessage() {
		showMessage(getString(StringIds.platformDoctorError), () -> {
		});
	}

	/**
	 * True only when the rating is null, the experience is null or 0, and the degree is null or
	 * empty.
	 */
	public final boolean isDoctorInfoEmpty(GarvavoDoctor doctor) {
		Integer experience = doctor.getExperience();
		return doctor.getRating() == null
				&& (experience == null || experience == 0)
				&& TextUtils.isEmpty(doctor.getDegree());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// checkout result
			case 43:
				handleCheckoutResult(data);
				break;
			// The session screen closed: the consultation (and its open session) is reloaded.
			case 44:
				presenter.reloadSlots();
				break;
		}
	}

	/**
	 * A clinic counts as empty when it is null or when its language field, which bindClinic uses
	 * as the clinic name, is empty.
	 */
	public final boolean isClinicEmpty(MediaSubtitle clinic) {
		return clinic == null
				|| TextUtils.isEmpty(clinic.getLanguage());
	}

	public final void onBackClicked(View view) {
		presenter.closeScreen();
	}

	@Override
	public void showSlotsLoading() {
		showSlotsState(SlotsState.Loading);
	}

	/**
	 * Returns Unit so that it fits as the Kotlin callback set on the slot picker's builder.
	 */
	public final Unit onSlotSelected(DoctorScheduleSlot slot) {
		presenter.setSelectedSlot(slot);
		return Unit.INSTANCE;
	}

	@Override
	public void showDoctor(ConsultationModel appointment) {
		GarvavoDoctor doctor = appointment.getDoctor();
		loadAvatar(appointment, doctor);
		bindDoctor(appointment, doctor);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The arguments are applied on every creation, and afterwards any saved consultation
		// overrides the one from the arguments. The slot and the parent screen always come from
		// the arguments; the parent screen falls back to null when missing.
		Bundle arguments = getArguments();
		ConsultationModel contract = arguments.getParcelable("platform_contract_argument");
		presenter.setAppointment(contract);

		DoctorScheduleSlot doctorScheduleSlot = arguments.getParcelable("selected_slot_argument");
		presenter.setSelectedSlot(doctorScheduleSlot);
		presenter.setParentScreen(arguments.getString("PARENT_SCREEN_KEY", null));

		if (savedInstanceState != null) {
			restoreContract(savedInstanceState);
		}
	}

	/**
	 * Only a PlatformDoctorResult is handled; a null intent or any other action type is ignored.
	 */
	public final void handleCheckoutResult(Intent data) {
		if (data != null) {
			CheckoutAction checkoutAction = CheckoutActivity.parseResult(data);
			if (checkoutAction instanceof CheckoutAction.PlatformDoctorResult) {
				CheckoutAction.PlatformDoctorResult platformDoctorResult = (CheckoutAction.PlatformDoctorResult) checkoutAction;
				DoctorScheduleSlot slot = platformDoctorResult.getSelectedSlot();
				presenter.onPurchaseSelected(slot, platformDoctorResult.getWalletResult());
			}
		}
	}

	/**
	 * Called by the activity after an authorization with the "default" user id.
	 */
	public void onPresenterRetry() {
		presenter.reloadSlots();
	}

	/**
	 * The bottom padding equals the action button padding dimension while the button is visible
	 * and 0 otherwise; the left, top and right paddings are kept.
	 */
	public final void setActionButtonVisible(boolean visible) {
		actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
		int bottomPadding = getResources().getDimensionPixelSize(DimenRes.actionButtonPadding);
		this.bottomPadding.setPadding(this.bottomPadding.getPaddingLeft(),
				this.bottomPadding.getPaddingTop(),
				this.bottomPadding.getPaddingRight(),
				visible ? bottomPadding : 0);

	}

	/**
	 * In each state exactly one of the progress bar, the slot list and the empty text is visible.
	 */
	public final void showSlotsState(SlotsState state) {
		switch (state) {
			case Loading:
				loadingProgress.setVisibility(View.VISIBLE);
				slotsContainer.setVisibility(View.GONE);
				emptySlotsText.setVisibility(View.GONE);
				break;
			case Loaded:
				loadingProgress.setVisibility(View.GONE);
				slotsContainer.setVisibility(View.VISIBLE);
				emptySlotsText.setVisibility(View.GONE);
				break;
			case Empty:
				loadingProgress.setVisibility(View.GONE);
				slotsContainer.setVisibility(View.GONE);
				emptySlotsText.setVisibility(View.VISIBLE);
				break;
		}
	}

	public final void bindDoctorStats(GarvavoDoctor doctor) {
		boolean doctorInfoEmpty = isDoctorInfoEmpty(doctor);
		DoctorInfo doctorInfo = new DoctorInfo.DoctorInfoBuilder()
				.withRating(doctor.getRating())
				.withConsultationCount(doctor.getExperience())
				.withDoctorImageUrl(doctor.getDegree())
				.build();

		Double rating = doctor.getRating();
		// The rating is formatted with the rating resource, or the text is cleared when the rating
		// is null.
		ratingText.setText(rating == null ? null : requireActivity().getString(ResourceIdsString.doctor2_rating_value, rating));
		String experience = formatExperience(doctor.getExperience());
		// The format is filled even when experience is null; the check on the next line then drops
		// the result.
		String experienceText = requireActivity().getString(ResourceIdsString.experienceFormat, experience);
		this.experienceText.setText(!TextUtils.isEmpty(experience) ? experienceText : null);
		// The grade line prefers the degree and falls back to the grade. The icon shows whenever
		// the degree is non-null, so an empty degree shows the grade with the icon visible.
		if (TextUtils.isEmpty(doctor.getDegree())) {
			gradeText.setText(doctor.getGrade());
		} else {
			gradeText.setText(doctor.getDegree());
		}
		ratingDescriptionText.setText(doctor.getRatingDescription());
		boolean hasDegree = doctor.getDegree() != null;
		degreeIcon.setVisibility(hasDegree ? View.VISIBLE : View.GONE);
	}

	public final void bindClinic(ConsultationModel appointment) {
		MediaSubtitle clinic = appointment.getClinic();
		boolean empty = isClinicEmpty(clinic);
		// Visibility follows isClinicEmpty, but a non-null clinic with an empty name is still
		// bound to the view.
		clinicContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
		if (clinic == null) {
			return;
		}
		DoctorInfo doctorInfo = new DoctorInfo.DoctorInfoBuilder()
				.withClinicName(clinic.getLanguage())
				.withClinicId(clinic.getCaption())
				.withDoctorBio(clinic.getFormat())
				.build();
		// A new image loader is created and set on each bind.
		clinicView.setImageLoader(new ImageLoaderImpl(requireActivity()));
		clinicView.setDoctorInfo(doctorInfo);
	}

	public final void bindEducation(GarvavoDoctor doctor) {
		String education = doctor.getEducation();
		// The label is made bold and the info is set even when the section is hidden.
		int visibility = TextUtils.isEmpty(education) ? View.GONE : View.VISIBLE;
		educationView.setVisibility(visibility);
		educationContainer.setVisibility(visibility);
		educationView.makeLabelBold();
		DoctorInfo doctorInfo = new DoctorInfo.DoctorInfoBuilder()
				.withDoctorTitle(education)
				.build();
		educationView.setDoctorInfo(doctorInfo);
	}

	public final void loadAvatar(ConsultationModel appointment, GarvavoDoctor doctor) {
		String avatarUrl = doctor.getAvatar();
		if (!TextUtils.isEmpty(avatarUrl)) {
			// The suffix "orig" is appended to the URL before loading. With no URL the view keeps
			// its previous image, and the drawable is set only once Glide delivers it.
			Glide.with(this.requireActivity()).load(avatarUrl + "orig")
					.into(new SimpleTarget<Drawable>() {
						@Override
						public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
							avatarView.setImageDrawable(resource);
						}
					});
		}
	}

	public final void bindSkillsUpgrade(GarvavoDoctor doctor) {
		String skillsUpgrade = doctor.getSkillsUpgrade();
		// Same pattern as bindEducation; the skills text goes through withDoctorCity.
		int visibility = TextUtils.isEmpty(skillsUpgrade) ? View.GONE : View.VISIBLE;
		skillsUpgradeContainer.setVisibility(visibility);
		skillsUpgradeView.setVisibility(visibility);
		skillsUpgradeView.makeLabelBold();
		DoctorInfo doctorInfo = new DoctorInfo.DoctorInfoBuilder()
				.withDoctorCity(skillsUpgrade)
				.build();
		skillsUpgradeView.setDoctorInfo(doctorInfo);
	}

	public final void bindDescription(GarvavoDoctor doctor) {
		String description = doctor.getDescription();
		// The text is set even when the section is hidden.
		int visibility = TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE;
		descriptionContainer.setVisibility(visibility);
		descriptionTitle.setVisibility(visibility);
		descriptionText.setText(description);
	}

	public final void bindDoctor(ConsultationModel appointment, GarvavoDoctor doctor) {
		nameText.setText(doctor.getName());
		specialtyText.setText(appointment.getTaxonomy().getCaption());
		// The psychologist title is used only for the taxonomy code "psychologist"; every other
		// code gets the doctor title.
		if (appointment.getTaxonomy().getCode().equals("psychologist")) {
			toolbar.setTitle(StringIds.titlePsychologist);
		} else {
			toolbar.setTitle(StringIds.titleDoctor);
		}
		bindPlatformOnly(appointment);
		bindClinic(appointment);
		bindDescription(doctor);
		bindDoctorStats(doctor);
		bindEducation(doctor);
		bindSkillsUpgrade(doctor);
	}

	public final void bindPlatformOnly(ConsultationModel appointment) {
		boolean platformService = appointment.getTaxonomy().isPlatformOnly();
		PlatformDoctorService service = appointment.getService();
		// The service is read only for platform-only services. Otherwise the contract container
		// and the label are hidden.
		if (platformService) {
			platformOnlyText.setVisibility(View.VISIBLE);
			platformOnlyText.setText(service.getName());
			// showPlatformInfo makes the contract container visible again after any earlier hide.
			showPlatformInfo(appointment.getPriceInfo());
		} else {
			contractContainer.setVisibility(View.GONE);
			platformOnlyText.setVisibility(View.GONE);
		}
	}

	/**
	 * The consultation's price texts, as the doctors list's rows show them.
	 */
	public final void showPlatformInfo(PriceInfo priceInfo) {
		contractContainer.setVisibility(View.VISIBLE);
		PriceBinder priceBinder = new PriceBinder();
		// A null price info gives an empty actual price and no old price or discount text.
		View priceView = priceBinder.inflate(
				contractContainer,
				new PriceBinder.Params(
						priceInfo != null && priceInfo.getActualPriceText() != null ? priceInfo.getActualPriceText() : "",
						priceInfo != null ? priceInfo.getOldPriceText() : null,
						priceInfo != null ? priceInfo.getDiscountPercentText() : null,
						true)
		);
		// The inflated view replaces whatever the container held, so repeated calls leave a single
		// price view.
		contractContainer.removeAllViews();
		contractContainer.addView(priceView);
	}

	@Override
	public void setToolbarVisible(boolean visible) {
		// INVISIBLE rather than GONE keeps the toolbar's space in the layout while it is hidden.
		toolbar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saved under the key that restoreContract reads, so the presenter's current consultation
		// survives recreation rather than the one from the arguments.
		outState.putParcelable("contract_store_argument", presenter.getAppointment());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void updateActionButton(ActionButtonState actionButtonState, DoctorScheduleSlot slot) {
		// NO_SLOTS hides the button. Every other state shows it with a label filled with the slot
		// start as hours and minutes, or with an empty string when no slot is selected.
		if (actionButtonState == ActionButtonState.NO_SLOTS) {
			setActionButtonVisible(false);
		} else {
			setActionButtonVisible(true);
			int resId;
			switch (actionButtonState) {
				case APPOINTMENT_READY:
					resId = StringIds.actionAppointmentReady;
					break;
				case NEED_CHECKOUT:
					resId = StringIds.actionCheckout;
					break;
				case HAS_CHAT_SESSION:
					resId = StringIds.actionOpenChat;
					break;
				case NO_SLOTS:
					resId = -1;
					break;
				default:
					throw new RuntimeException();
			}
			String slotTime = slot != null ? TimeFormatter.formatHoursAndMinutes(slot.getStart()) : "";
			actionButton.setText(getString(resId, slotTime));
		}
	}

	@Override
	public void showSlots(ConsultationModel appointment, PlatformDoctorSlots slots, DoctorScheduleSlot selectedSlot) {
		// The empty state is shown unless there is non-empty day-to-slots data, a consultation,
		// the doctor's medical id and the service id. For example, a consultation without a doctor
		// leaves medicalId null and shows the empty text.
		if (slots == null || slots.getDayToSlots().isEmpty() || appointment == null) {
			showSlotsState(SlotsState.Empty);
		} else {
			GarvavoDoctor garvavoDoctor = appointment.getDoctor();
			String medicalId = null;
			String serviceId = null;
			if (garvavoDoctor != null) {
				medicalId = appointment.getDoctor().getMedicalId();
			}
			if (appointment.getService() != null) {
				serviceId = appointment.getService().getId();
			}
			if (medicalId == null || serviceId == null) {
				showSlotsState(SlotsState.Empty);
			} else {
				showSlotsState(SlotsState.Loaded);
				// Earlier picker views are removed first, so a reload does not stack pickers.
				slotsContainer.removeAllViews();
				DoctorHorizontalSlotPickerViewFactory.DaySlotsMode daySlotsMode = new DoctorHorizontalSlotPickerViewFactory.DaySlotsMode.WithDayPicker(
						slotsRouter, medicalId, serviceId, slots.getDayToSlots());
				DoctorHorizontalSlotPickerViewFactory.Params params = new DoctorHorizontalSlotPickerViewFactory.Params.Builder()
						.setSelectedSlot(selectedSlot)
						.setOnSlotSelected(this::onSlotSelected)
						.build();
				DoctorHorizontalSlotPickerViewFactory horizontalSlotPickerViewFactory = new DoctorHorizontalSlotPickerViewFactory(daySlotsMode, params);
				View slotsView = horizontalSlotPickerViewFactory.createView(slotsContainer);
				slotsContainer.addView(slotsView);
			}
		}
	}

	@Override
	public void showProgress(boolean show) {
		// The loading container and the content container are always shown one at a time.
		int contentVisible = show ? View.GONE : View.VISIBLE;
		int progressVisible = show ? View.VISIBLE : View.GONE;
		loadingContainer.setVisibility(progressVisible);
		contentContainer.setVisibility(contentVisible);
	}

	@Override
	public void showMessageWithAction(String title, String message, Runnable action) {
		// Forwards to the base fragment's showMessage, adapting the Runnable through a method
		// reference.
		showMessage(title, message, action::run);
	}

	@Override
	public void initViews(@NonNull View rootView) {
		toolbar = rootView.findViewById(ViewIds.toolbar);
		nameText = rootView.findViewById(ViewIds.nameText);
		specialtyText = rootView.findViewById(ViewIds.specialtyText);
		platformOnlyText = rootView.findViewById(ViewIds.platformOnlyText);
		actionButton = rootView.findViewById(ViewIds.actionButton);
		contractContainer = rootView.findViewById(ViewIds.contractContainer);
		slotsContainer = rootView.findViewById(ViewIds.slotsContainer);
		loadingProgress = rootView.findViewById(ViewIds.slotsProgress);
		emptySlotsText = rootView.findViewById(ViewIds.emptySlotsText);
		descriptionContainer = rootView.findViewById(ViewIds.descriptionContainer);
		descriptionText = rootView.findViewById(ViewIds.descriptionText);
		descriptionTitle = rootView.findViewById(ViewIds.descriptionTitle);
		clinicView = rootView.findViewById(ViewIds.clinicView);
		clinicContainer = rootView.findViewById(ViewIds.clinicContainer);
		educationView = rootView.findViewById(ViewIds.educationView);
		skillsUpgradeContainer = rootView.findViewById(ViewIds.skillsUpgradeContainer);
		skillsUpgradeView = rootView.findViewById(ViewIds.skillsUpgradeView);
		avatarView = rootView.findViewById(ViewIds.avatar);
		// The avatar clips its content to the view's outline.
		avatarView.setClipToOutline(true);
		educationContainer = rootView.findViewById(ViewIds.educationContainer);
		loadingContainer = rootView.findViewById(ViewIds.loadingContainer);
		contentContainer = rootView.findViewById(ViewIds.contentContainer);
		bottomPadding = rootView.findViewById(ViewIds.bottomPadding);

		ratingText = rootView.findViewById(ViewIds.ratingText);
		experienceText = rootView.findViewById(ViewIds.experienceText);
		gradeText = rootView.findViewById(ViewIds.gradeText);
		ratingDescriptionText = rootView.findViewById(ViewIds.ratingDescriptionText);
		degreeIcon = rootView.findViewById(ViewIds.degreeIcon);
	}

	/**
	 * Drives showSlotsState: Loading comes from showSlotsLoading, and Empty and Loaded come from
	 * showSlots.
	 */
	public enum SlotsState {
		Loading,
		Empty,
		Loaded;
	}

	public static ImageView getAvatarView(PlatformDoctorFragment fragment) {
		return fragment.avatarView;
	}
}
