package garvavo.viewholder;

import android.view.View;

import app.ui.holder.ItemHolder;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;

/**
 * Common base for rows that hold a garvavo session data item.
 */
public abstract class GarvavoDataViewHolder
    extends ItemHolder<BaseGarvavoSessionDataItem>
{

    public GarvavoDataViewHolder(View root)
    {
        super(root);
    }
}
