/*
 * Contract for turning a session data item of a given layout version into an Android view, either
 * already bound (createView) or as an unbound holder to bind later (createHolder).
 */
package briledex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.holder.ItemHolder;
import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.ui.base.garnezo.UnsupportedVersionException;

public interface SessionDataViewFactory {

    View createView(LayoutInflater inflater, ViewGroup parent, int version, BaseGarvavoSessionDataItem item) throws UnsupportedVersionException;

    ItemHolder createHolder(LayoutInflater inflater, ViewGroup parent, int version) throws UnsupportedVersionException;


}
