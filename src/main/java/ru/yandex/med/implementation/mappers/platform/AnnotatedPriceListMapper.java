/*
 * Converts network-layer annotated prices into garvavo entity prices one for one, keeping the
 * input order.
 */
package ru.yandex.med.implementation.mappers.platform;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.med.network.implementation.entity.doctor.AnnotatedPrice;

public class AnnotatedPriceListMapper extends Mapper<List<AnnotatedPrice>, List<ru.yandex.med.entity.garvavo.AnnotatedPrice>> {

    /**
     * A null list gives null and an empty list gives a new empty list; otherwise each element
     * becomes a new entry built from its api, price and commission.
     */
    public List<ru.yandex.med.entity.garvavo.AnnotatedPrice> toPrices(List<AnnotatedPrice> prices) {
        if (prices == null) {
            return null;
        }

        List<ru.yandex.med.entity.garvavo.AnnotatedPrice> out = new ArrayList<>();

        for (AnnotatedPrice p : prices) {
            out.add(new ru.yandex.med.entity.garvavo.AnnotatedPrice(p.getApi(), p.getPrice(), p.getCommission()));
        }

        return out;
    }
}
