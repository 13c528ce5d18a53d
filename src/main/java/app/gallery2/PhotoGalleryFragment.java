/*
 * Pages through an appointment's prescription photos with one PhotoFragment per page, plus toolbar
 * items for delete and share. newInstance stores the appointment and the first page to show.
 * onCreate hands the appointment to the presenter and creates the pager adapter, and the loaded
 * list later arrives through showPhotos. onSaveInstanceState saves the current item, and
 * setupPager posts a restore that reads it back into currentPosition. Delete opens a confirmation
 * dialog whose positive button asks the presenter to delete the photo on the current page.
 */
package app.gallery2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import app.res.ColorIds2;
import app.res.StringIds;
import app.res.ViewIds;
import app.res.ViewIds2;

import app.appointment.model.AppointmentInfo;

import java.util.List;

import app.ui.base2.BaseFragment;

import ru.yandex.med.entity.PrescriptionPhoto;

import app.di5.UiComponent;

public class PhotoGalleryFragment extends BaseFragment implements PhotoGalleryView {

    private static final String KEY_PHOTO_POSITION = "gallery_page_pos";

    public Toolbar toolbar;
    public PhotoGalleryPresenter presenter;

    public ViewPager pager;
    public CirclePageIndicator pageIndicator;

    public PhotoPagerAdapter adapter;

    /**
     * The page the pager jumps to after photos arrive; it is set from the arguments in onCreate
     * and replaced by the saved page when state is restored.
     */
    public int currentPosition;

    /**
     * selectedPos is the page to show first; onCreate reads it back into currentPosition.
     */
    public static PhotoGalleryFragment newInstance(AppointmentInfo appointmentInfo, int selectedPos) {
        final PhotoGalleryFragment fragment = new PhotoGalleryFragment();
        final Bundle bundle = new Bundle();

        bundle.putParcelable(AppointmentInfo.class.getName(), appointmentInfo);
        bundle.putInt("gallery_pos", selectedPos);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ViewIds2.fragment_photo_gallery;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        setupToolbar();
        setupPager(savedInstanceState);
    }

    @Override
    public void setupComponent(UiComponent uiComponent) {
        super.setupComponent(uiComponent);
        uiComponent.injectPhotoGalleryPresenter(presenter);
        uiComponent.injectPhotoGalleryFragment(this);
    }

    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.inflateMenu(ColorIds2.colorDivider);
        toolbar.setOnMenuItemClickListener(new ToolbarMenuListener());
    }

    public final class ToolbarMenuListener
            implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            final int id = item.getItemId();
            // Delete only tracks the dialog and shows it; the photo is removed only from the
            // dialog's positive button.
            if (id == ViewIds.action_delete) {
                presenter.trackDeleteDialog();
                showConfirmDialog(PhotoGalleryFragment.this);
                return true;
            } else if (id == ViewIds.action_share) {
                presenter.openPhoto(getAdapter(PhotoGalleryFragment.this).getPhoto(getPager(PhotoGalleryFragment.this).getCurrentItem()));
                return true;
            }
            return false;
        }
    }

    public final void setupPager(Bundle savedInstanceState) {
        pager.setAdapter(adapter);
        if (savedInstanceState != null) {
            // The restore is posted to the pager's queue, so it runs after this setup returns
            // rather than right away.
            pager.post(() -> restorePosition(savedInstanceState));
        }
        pageIndicator.setViewPager(pager);
    }

    public final void restorePosition(Bundle savedInstanceState) {
        currentPosition = savedInstanceState.getInt(KEY_PHOTO_POSITION, 0);
        pager.setCurrentItem(currentPosition, false);
    }


    private void onNavigationClick(View view) {
        presenter.closeScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance writes this argument under "gallery_pos"; getInt gives 0 when it is missing.
        currentPosition = requireArguments().getInt("gallery_pos");
        // This must run before the presenter's first load, which reads the appointment's id.
        this.presenter.setPrescription((AppointmentInfo) requireArguments().getParcelable(AppointmentInfo.class.getName()));
        adapter = new PhotoPagerAdapter(getChildFragmentManager());
    }

    public final void onConfirmClick(DialogInterface dialogInterface, int i) {
        presenter.deletePhoto(adapter.getPhoto(pager.getCurrentItem()));
    }

    public final void onCancelClick(DialogInterface dialogInterface, int i) {
        presenter.trackCancel();
        dialogInterface.dismiss();
    }

    public final void buildConfirmDialog() {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        builder.setMessage(StringIds.delete_photo_confirmation);
        builder.setPositiveButton(StringIds.dialog_positive, this::onConfirmClick);
        builder.setNegativeButton(StringIds.dialog_negative, this::onCancelClick);
        getDialogDelegate().showDialogSafely(builder.create());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // restorePosition reads this index back after the fragment is recreated.
        outState.putInt(KEY_PHOTO_POSITION, pager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showPhotos(List<PrescriptionPhoto> list) {
        // The adapter keeps this list itself; notifyDataSetChanged then rebuilds every page,
        // because getItemPosition reports all pages as gone.
        adapter.setPhotos(list);
        adapter.notifyDataSetChanged();
        // Posted, so the jump runs later on the main thread instead of inside this call; false
        // skips the scroll animation.
        pager.post(() -> restoreSavedPage());
    }

    @Override
    public void initViews(@NonNull View rootView) {
        toolbar = rootView.findViewById(ViewIds.toolbar);
        pager = rootView.findViewById(ViewIds.pager);
        pageIndicator = rootView.findViewById(ViewIds.page_indicator);
    }

    public static PhotoPagerAdapter getAdapter(final PhotoGalleryFragment fragment) {
        return fragment.adapter;
    }

    public static ViewPager getPager(final PhotoGalleryFragment fragment) {
        return fragment.pager;
    }



    public static void showConfirmDialog(final PhotoGalleryFragment dialogHelper) {
        dialogHelper.buildConfirmDialog();
    }


    /**
     * currentPosition is not updated when the user swipes. So if the gallery opened on page 1 and
     * the user swiped to page 3 and deleted a photo, the reload returns the pager to page 1.
     */
    public final void restoreSavedPage() {
        pager.setCurrentItem(currentPosition, false);
    }
}
