/*
 * Renders a SectionV2 item as a bare container of child views, one per component, with no title or
 * icon. bind casts the item and hands its component list to renderComponents, which clears the
 * container and asks the shared registry for a factory per component; components whose version is
 * unsupported are skipped.
 */
package garnezo.garvavo.ui;

import io.reactivex.Observable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.ViewIds;

import garvavo.viewholder.GarvavoDataViewHolder;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.item.SectionV2;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.base.garnezo.UnsupportedVersionException;

import briledex.SessionDataViewFactoryRegistry;

public class SectionV2ViewHolder extends GarvavoDataViewHolder {

    public final SessionDataViewFactoryRegistry componentFactory = MedicineApplication.getComponentInstance().getSessionDataViewFactoryRegistry();

    public ViewGroup container;
    public final LayoutInflater inflater;

    public SectionV2ViewHolder(View itemView) {
        super(itemView);
        inflater = LayoutInflater.from(itemView.getContext());
        findViews();
    }

    private void findViews() {
        container = (ViewGroup) itemView.findViewById(ViewIds.sectionV2Components);
    }

    @Override
    public void bind(BaseGarvavoSessionDataItem view) {
        SectionV2 sectionV2 = (SectionV2) view;
        renderComponents(sectionV2.getComponents());
    }

    public final void renderComponents(List<BaseGarvavoSessionDataItem> components) {
        // Clears the views of whatever item this holder showed before, so a rebind does not stack
        // components.
        container.removeAllViews();
        // Runs synchronously on the calling thread; an empty list leaves the container empty.
        Observable.fromIterable(components)
                .blockingForEach(this::addComponentView);
    }

    private void addComponentView(BaseGarvavoSessionDataItem component) {
        try {
            // An UnsupportedVersionException from the lookup or from createView drops only this
            // component; any other exception propagates out of blockingForEach.
            var factory = componentFactory.getFactoryForItem(component);
            var componentView = factory.createView(inflater, container, component.getVersion(), component);
            container.addView(componentView);
        } catch (UnsupportedVersionException e) {
            // components of unsupported versions are skipped
        }
    }

}
