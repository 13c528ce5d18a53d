/*
 * Builds a Cart from a DataResponse. Each reason becomes a CartItem, and the response's optional
 * warning is turned into contact details.
 */
package app.mapper.doctor;

import io.reactivex.Observable;
import java.util.List;
import api.model.DataResponse;
import api.model.ResourceResponse;
import api.model.SectionAttributes;
import ru.yandex.garvavo.core.entity.Cart;
import ru.yandex.garvavo.core.entity.CartItem;
import ru.yandex.garvavo.core.entity.ContactInfo;

public class DoctorsMapper extends AbstractMapper<DataResponse, Cart> {

    /**
     * The contact is null when the response has no warning.
     */
    public final Cart buildDoctorsResult(DataResponse response, List<CartItem> items) throws Exception {
        Cart result = new Cart();
        result.setItems(items);
        ResourceResponse resourceResponse = response.getData().getAttributes().getWarning();
        ContactInfo contactInfo = mapTaxonomy(resourceResponse);
        result.setContact(contactInfo);
        return result;
    }

    /**
     * fromIterable is synchronous, so blockingGet returns as soon as the reasons are mapped, on
     * the calling thread. A reason's order value becomes the item's quantity. An empty reason list
     * gives a cart with no items.
     */
    public Cart mapDoctors(DataResponse response) {
        return Observable
            .fromIterable(response.getData().getAttributes().getReasons().getData())
            .map(cartItemRespItem -> {
                CartItem item = new CartItem();
                // The reason's id goes with the end request (read from the name), its title labels its button (the sku).
                item.setName(cartItemRespItem.getId());
                item.setSku(cartItemRespItem.getAttributes().getTitle());
                item.setQuantity(cartItemRespItem.getAttributes().getOrder());
                return item;
            })
            .toList()
            .map(cartItems -> buildDoctorsResult(response, cartItems))
            .blockingGet();
    }

    /**
     * A null resource means no contact. Otherwise the title becomes the phone and the description
     * the email, and the resource's data must be non-null.
     */
    public final ContactInfo mapTaxonomy(ResourceResponse resource) {
        if (resource == null)
            return null;

        ContactInfo contactInfo = new ContactInfo();
        SectionAttributes attributes = resource.getData().getAttributes();
        contactInfo.setPhone(attributes.getTitle());
        contactInfo.setEmail(attributes.getDescription());
        return contactInfo;
    }
}
