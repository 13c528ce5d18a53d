/*
 * Callback that receives the service item whose action button was clicked.
 */
package app.garnelin;

import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;

public interface ServiceClickListener {

    void onServiceClick(GarvavoServiceViewData viewData);
}
