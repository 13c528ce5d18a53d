/*
 * Maps a data version to a layout and a view holder for chat items: only version 1 is known,
 * giving the text box layout and TextBoxViewHolder, and any other version throws
 * UnsupportedVersionException.
 */
package app.garnezo.factory;

import android.view.View;

import app.res.ViewIds2;
import app.ui.holder.ItemHolder;
import app.ui.textbox.TextBoxViewHolder;

import java.util.HashMap;

import java.util.Collections;
import java.util.Map;

import briledex.BaseSessionDataViewFactory;

import ru.yandex.med.ui.base.garnezo.UnsupportedVersionException;

public class ChatItemFactory extends BaseSessionDataViewFactory {


    public final Map<Integer, Integer> versionToLayout = Collections.unmodifiableMap(new HashMap<Integer, Integer>() {{
        put(1, ViewIds2.item_text_box);
    }});

    @Override
    public int getLayoutResId(int dataVersion) throws UnsupportedVersionException {
        // Checking the key first keeps get from returning null, which the int return would fail to
        // unbox.
        if (!versionToLayout.containsKey(dataVersion)) {
            throw new UnsupportedVersionException();
        }
        return versionToLayout.get(dataVersion);
    }

    @Override
    public ItemHolder bindHolder(View version, int dataVersion) throws UnsupportedVersionException {
        switch (dataVersion) {
            case 1: return new TextBoxViewHolder(version);
            default: throw new UnsupportedVersionException();
        }
    }

}
