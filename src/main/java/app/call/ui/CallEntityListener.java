/*
 * Callback contract that receives one FlagPair on each handleEntity call.
 */
package app.call.ui;

import ru.yandex.med.call.core.entity.FlagPair;

public interface CallEntityListener {

    void handleEntity(FlagPair entity);
}
