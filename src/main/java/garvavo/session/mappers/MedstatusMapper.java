/*
 * Turns a medstatus item into a form whose URL is the item's value JSON copied unparsed. A null or
 * empty value yields null, so the item is dropped.
 */
package garvavo.session.mappers;

import android.text.TextUtils;

import com.google.gson.Gson;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.item.MedstatusFormURLV1;

public class MedstatusMapper implements GarvavoItemMapper {

    public final Gson gson;

    public MedstatusMapper(Gson gson) {
        this.gson = gson;
    }

    @Override
    public MedstatusFormURLV1 map(BaseGarvavoSessionDataItem rawItem) {
        MedstatusFormURLV1 form = new MedstatusFormURLV1();
        form.setType(rawItem.getType());
        form.setUrl(rawItem.getValueJson());
        return TextUtils.isEmpty(form.getUrl()) ? null : form;
    }

}
