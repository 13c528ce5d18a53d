/*
 * Renders one SectionV1 item: bind casts it, sets the title, rebuilds the child component views
 * and loads the round icon. Each component gets its view from the factory the shared registry
 * returns for it, and components whose version is rejected are left out.
 */
package garnezo.garvavo.ui;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.res.DrawableIds;
import app.res.ViewIds;

import garvavo.viewholder.GarvavoDataViewHolder;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.item.SectionV1;
import ru.yandex.med.implementation.MedicineApplication;
import ru.yandex.med.ui.base.garnezo.UnsupportedVersionException;

import briledex.SessionDataViewFactoryRegistry;

public class SectionV1ViewHolder extends GarvavoDataViewHolder {

    /**
     * Taken from the application component when the holder is built; maps each component item to
     * the factory that creates its view.
     */
    public final SessionDataViewFactoryRegistry componentFactory = MedicineApplication.getComponentInstance().getSessionDataViewFactoryRegistry();

    public TextView titleView;
    public CircleImageView iconView;
    public LinearLayout containerView;
    public final LayoutInflater inflater;

    public SectionV1ViewHolder(View itemView) {
        super(itemView);
        inflater = LayoutInflater.from(itemView.getContext());
        findViews();
    }

    private void findViews() {
        titleView = (TextView) itemView.findViewById(ViewIds.sectionTitle);
        iconView = (CircleImageView) itemView.findViewById(ViewIds.sectionIcon);
        containerView = (LinearLayout) itemView.findViewById(ViewIds.sectionComponents);
    }

    @Override
    public void bind(BaseGarvavoSessionDataItem view) {
        SectionV1 sectionV1 = (SectionV1) view;
        titleView.setText(sectionV1.getTitle());
        renderSection(sectionV1);
        // TextUtils.isEmpty is true for both null and "", so either one hides the icon.
        iconView.setVisibility(TextUtils.isEmpty(sectionV1.getIcon()) ? View.GONE : View.VISIBLE);
        Glide.with(iconView.getContext())
                .load(sectionV1.getIcon())
                .error(DrawableIds.iconPlaceholder)
                .dontAnimate()
                .into(iconView);
    }

    public final void renderSection(SectionV1 section) {
        // Holders are rebound to other items, so old children go first; without this each bind
        // would append another set of components.
        containerView.removeAllViews();
        // No scheduler is set, so blockingForEach walks the list on the calling thread and views
        // are added in list order before bind returns.
        Observable.fromIterable(section.getComponents())
                .blockingForEach(this::addComponentView);
    }

    public final void addComponentView(BaseGarvavoSessionDataItem component) {
        try {
            var factory = componentFactory.getFactoryForItem(component);
            var componentView = factory.createView(inflater, containerView, component.getVersion(), component);
            containerView.addView(componentView);
        } catch (UnsupportedVersionException e) {
            // components of unsupported versions are skipped
        }
    }

}
