/*
 * Resolves section items by data version: version 1 gets the v1 section layout and
 * SectionV1ViewHolder, version 2 the v2 pair, and any other version makes getLayoutResId and
 * bindHolder throw UnsupportedVersionException. createView is overridden to throw a
 * RuntimeException on every call.
 */
package app.garnezo.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.ViewIds2;
import app.ui.holder.ItemHolder;

import java.util.HashMap;

import java.util.Collections;
import java.util.Map;

import garnezo.garvavo.ui.SectionV1ViewHolder;
import garnezo.garvavo.ui.SectionV2ViewHolder;

import briledex.BaseSessionDataViewFactory;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.ui.base.garnezo.UnsupportedVersionException;

public class GarvavoItemFactory extends BaseSessionDataViewFactory {

    public final Map<Integer, Integer> versionToLayout = Collections.unmodifiableMap(new HashMap<Integer, Integer>() {{
        put(1, ViewIds2.item_section_v1);
        put(2, ViewIds2.item_section_v2);
    }});

    // Stub views are not supported by this factory
    @Override
    public View createView(LayoutInflater inflater,
                           ViewGroup parent, int viewType, BaseGarvavoSessionDataItem value) {
        throw new RuntimeException("Stub view not supported");
    }

    @Override
    public int getLayoutResId(int dataVersion) throws UnsupportedVersionException {
        // The key check keeps get from returning null, which unboxing to int would reject.
        if (!versionToLayout.containsKey(dataVersion)) {
            throw new UnsupportedVersionException();
        }
        return versionToLayout.get(dataVersion);
    }

    @Override
    public ItemHolder bindHolder(View version, int dataVersion) throws UnsupportedVersionException {
        // These cases must match the map's keys, or a version would get a layout but no holder.
        switch (dataVersion) {
            case 1: return new SectionV1ViewHolder(version);
            case 2: return new SectionV2ViewHolder(version);
            default: throw new UnsupportedVersionException();
        }
    }

}
