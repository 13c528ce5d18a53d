/*
 * Navigation the gallery presenter uses to leave the screen or to open one photo's details.
 */
package app.gallery2;

import ru.yandex.med.entity.PrescriptionPhoto;

public interface PhotoRouter {

    void close();

    void openPhotoDetails(PrescriptionPhoto photo);

}
