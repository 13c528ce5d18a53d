/*
 * Screen that shows one doctor's details from a DoctorSelection passed in through its arguments.
 * newInstance stores the selection under a key, and onCreate reads it back to build a dependency
 * component for this activity and selection, which then fills the presenter's fields. onViewReady
 * finds the container that showDoctorInfo draws into and wires the back button to the presenter,
 * which closes the screen through its router. Create it through newInstance, because onCreate
 * needs those arguments.
 */
package app.doctor2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.doctor.internal.ResourceIdsLayout;
import app.doctor.internal.ResourceIdsView;
import app.doctor.model.DoctorInfo;
import app.doctor.model.DoctorSelection;

import ru.yandex.med.doctor.info.ui.view.DoctorInfoContainerView;
import ru.yandex.med.kit.ui.base.BaseFragment;

public class DoctorInfoFragment extends BaseFragment implements DoctorInfoView {

    public DoctorInfoPresenter presenter;
    public DoctorInfoContainerView infoView;

    /**
     * presenter must already be set here; onCreate calls this only after super.onCreate.
     */
    private void injectPresenter() {
        // Must use the same key that newInstance writes; requireArguments throws if the fragment
        // was made without arguments.
        DoctorSelection params = requireArguments().getParcelable("EXTRA_DOCTOR_INFO_PARAMS");
        // The selection read above goes into the component, so the presenter's doctorParams field
        // ends up holding it.
        app.doctor.internal.DoctorInfo.getComponent().builder()
                .activity(requireActivity())
                .selection(params)
                .build()
                .inject(presenter);
    }

    private void onBackClicked(View view) {
        presenter.onBackPressed();
    }

    public static DoctorInfoFragment newInstance(DoctorSelection params) {
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_DOCTOR_INFO_PARAMS", params);
        DoctorInfoFragment fragment = new DoctorInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIdsLayout.fragmentDoctorInfo;
    }

    @Override
    public void onViewReady(@NonNull View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // showDoctorInfo draws into this container, so that call depends on this lookup having
        // run.
        infoView = view.findViewById(ResourceIdsView.doctorInfoContainer);
        view.findViewById(ResourceIdsView.backButton).setOnClickListener(view1 -> onBackClicked(view1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectPresenter();
    }

    @Override
    public void showDoctorInfo(DoctorInfo doctorInfo) {
        infoView.bindDoctorInfo(doctorInfo);
    }
}
