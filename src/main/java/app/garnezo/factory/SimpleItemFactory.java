package app.garnezo.factory;

import android.view.View;

import app.res.ViewIds2;
import app.ui.holder.ItemHolder;

import garvavo.ui.GarvavoStatusViewHolder;
import briledex.BaseSessionDataViewFactory;

import ru.yandex.med.ui.base.garnezo.UnsupportedVersionException;

/**
 * Uses the garvavo status layout and holder for every data version, and never throws
 * UnsupportedVersionException.
 */
public class SimpleItemFactory extends BaseSessionDataViewFactory {

    @Override
    public int getLayoutResId(int dataVersion) throws UnsupportedVersionException {
        return ViewIds2.item_garvavo_status;
    }

    @Override
    public ItemHolder bindHolder(View version, int dataVersion) throws UnsupportedVersionException {
        return new GarvavoStatusViewHolder(version);
    }

}
