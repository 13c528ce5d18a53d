/*
 * Maps data version 1 to the plain text layout and PlainTextViewHolder; for any other version
 * getLayoutResId and bindHolder throw UnsupportedVersionException.
 */
package app.garnezo.factory;

import android.view.View;

import app.res.ViewIds2;
import app.ui.holder.ItemHolder;

import java.util.HashMap;

import java.util.Collections;
import java.util.Map;

import briledex.BaseSessionDataViewFactory;

import ui.garvavo.text.PlainTextViewHolder;

import ru.yandex.med.ui.base.garnezo.UnsupportedVersionException;

public class VersionOneItemFactory extends BaseSessionDataViewFactory {

    /**
     * An anonymous HashMap subclass filled in its initializer block, then wrapped so it cannot be
     * modified.
     */
    public final Map<Integer, Integer> versionToLayout = Collections.unmodifiableMap(new HashMap<Integer, Integer>() {{
        put(1, ViewIds2.item_plain_text);
    }});

    @Override
    public int getLayoutResId(int dataVersion) throws UnsupportedVersionException {
        if (!versionToLayout.containsKey(dataVersion)) {
            throw new UnsupportedVersionException();
        }
        return versionToLayout.get(dataVersion);
    }

    @Override
    public ItemHolder bindHolder(View version, int dataVersion) throws UnsupportedVersionException {
        // Keep in step with versionToLayout, so each version with a layout also has a holder.
        switch (dataVersion) {
            case 1: return new PlainTextViewHolder(version);
            default: throw new UnsupportedVersionException();
        }
    }

}
