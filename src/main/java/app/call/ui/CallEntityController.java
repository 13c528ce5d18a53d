package app.call.ui;

import ac.q_2;

import ru.yandex.med.call.core.entity.MutableFlag;

/**
 * The interface does not state whether getEntities stays usable after release; check the
 * implementation.
 */
public interface CallEntityController {

    q_2<MutableFlag> getEntities();

    void release();
}
