/*
 * Declares an RxJava Observable source of MutableFlag entities and a release() call.
 */
package app.call.ui;

import io.reactivex.Observable;

import ru.yandex.med.call.core.entity.MutableFlag;

public interface CallEntityController {

    Observable<MutableFlag> getEntities();

    void release();
}
