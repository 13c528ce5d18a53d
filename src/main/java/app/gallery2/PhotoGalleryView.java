/*
 * View contract for the photo gallery: the calls inherited from BaseView plus showPhotos, which
 * delivers the loaded photo list.
 */
package app.gallery2;

import java.util.List;

import app.ui.base2.BaseView;

import ru.yandex.med.entity.PrescriptionPhoto;

public interface PhotoGalleryView extends BaseView {

    void showPhotos(List<PrescriptionPhoto> list);

}
