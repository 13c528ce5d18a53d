/*
 * Builds session data views in a fixed order, so a subclass only supplies a layout for each
 * version and a holder for the inflated view. createView and createHolder both call inflateView
 * and then bindHolder. createView also binds the item and returns the holder's root view. An
 * unknown version can raise UnsupportedVersionException from either abstract method, and the
 * exception passes to the caller unchanged.
 */
package briledex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.holder.ItemHolder;
import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.ui.base.garnezo.UnsupportedVersionException;

public abstract class BaseSessionDataViewFactory implements SessionDataViewFactory {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int version, BaseGarvavoSessionDataItem item) throws UnsupportedVersionException {
        View view = inflateView(inflater, parent, version);
        ItemHolder holder = bindHolder(view, version);
        holder.bind(item);
        return holder.itemView;
    }

    @Override
    public ItemHolder createHolder(LayoutInflater inflater, ViewGroup parent, int version) throws UnsupportedVersionException {
        View view = inflateView(inflater, parent, version);
        return bindHolder(view, version);
    }

    public final View inflateView(LayoutInflater inflater, ViewGroup parent, int version) throws UnsupportedVersionException {
        int layoutResId = getLayoutResId(version);
        // Passing false for attachToRoot means parent only supplies layout params, so the returned
        // view is not yet added to parent.
        return inflater.inflate(layoutResId, parent, false);
    }


    public abstract int getLayoutResId(int version) throws UnsupportedVersionException;


    public abstract ItemHolder bindHolder(View view, int version) throws UnsupportedVersionException;

}
