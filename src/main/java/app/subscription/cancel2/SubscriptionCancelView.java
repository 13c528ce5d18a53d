/*
 * MVP view contract for the cancel dialog: a title and subtitle header, plus the list of reason
 * items.
 */
package app.subscription.cancel2;

import java.util.List;

import app.models.parcel.OrderItem;
import app.ui.base2.BaseView;

public interface SubscriptionCancelView extends BaseView {
    void showHeader(String title, String subtitle);

    void showReasons(List<OrderItem> items);
}
