/*
 * View contract for the reason dialog: set the title and description text and show the selectable
 * list of cart items.
 */
package renvolin;

import java.util.List;

import garvavo.view.BaseView;

import ru.yandex.garvavo.core.entity.CartItem;

public interface ReasonsView extends BaseView {

    void setDescription(String description);

    void showReasons(List<CartItem> reasons);

    void setTitle(String title);
}
