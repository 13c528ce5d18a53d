/*
 * Maps section items of version 1 or 2 by parsing their value JSON with adapters cached at
 * construction. Each nested content item is rebuilt as a raw item and sent back through the shared
 * registry, so sections inside sections map recursively. Items the registry returns null for are
 * dropped. Version 1 discards a section left with no components, while version 2 keeps it.
 */
package garvavo.session.mappers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDataType;
import ru.yandex.med.entity.garnezo.garvavo.item.SectionV1;
import ru.yandex.med.entity.garnezo.garvavo.item.SectionV2;
import ru.yandex.med.implementation.mappers.garnezo.entity.section.ContentItem;
import ru.yandex.med.implementation.mappers.garnezo.entity.section.v1.SectionV1Value;
import ru.yandex.med.implementation.mappers.garnezo.entity.section.v2.SectionV2Value;

import app.util2.GsonUtils;
import app.util2.IconPicker;

public class SectionMapper implements GarvavoItemMapper {

    public final TypeAdapter<SectionV1Value> v1Adapter;
    public final TypeAdapter<SectionV2Value> v2Adapter;
    public final GarvavoMapperRegistry registry;
    public final Context context;

    public SectionMapper(Gson gson, GarvavoMapperRegistry registry, Context context) {
        this.v1Adapter = gson.getAdapter(SectionV1Value.class);
        this.v2Adapter = gson.getAdapter(SectionV2Value.class);
        this.registry = registry;
        this.context = context;
    }

    @Override
    public BaseGarvavoSessionDataItem map(BaseGarvavoSessionDataItem rawItem) {
        switch (rawItem.getVersion()) {
            case 1:
                return toSectionV1(rawItem);
            case 2:
                return toSectionV2(rawItem);
            default:
                return null;
        }
    }

    /**
     * Each content item's type string is converted through fromNetworkString, and its value and
     * style are turned back into JSON strings with toString. The style JSON stays null when the
     * item has no style, which TextBoxMapper handles. Each item's value must be non-null.
     */
    public final List<BaseGarvavoSessionDataItem> toComponents(List<ContentItem> contentItems) {
        List<BaseGarvavoSessionDataItem> components = new ArrayList<>();

        for (ContentItem contentItem : contentItems) {
            BaseGarvavoSessionDataItem dto = new BaseGarvavoSessionDataItem();
            dto.setType(GarvavoSessionDataType.fromNetworkString(contentItem.type));
            dto.setVersion(contentItem.version);
            dto.setValueJson(contentItem.value.toString());
            if (contentItem.style != null) {
                dto.setStyleJson(contentItem.style.toString());
            }

            // Null here means an unknown type, an unsupported version, or an item its mapper
            // rejected; such items are left out without error.
            BaseGarvavoSessionDataItem component = registry.dispatch(dto);

            if (component != null) {
                components.add(component);
            }
        }

        return components;
    }

    public final SectionV1 toSectionV1(BaseGarvavoSessionDataItem rawItem) {
        SectionV1 section = new SectionV1();
        section.setType(rawItem.getType());
        section.setVersion(rawItem.getVersion());

        SectionV1Value value = GsonUtils.fromJsonOrThrow(v1Adapter, rawItem.getValueJson());

        section.setTitle(value.getTitle());
        // A missing icon becomes an empty string; otherwise IconPicker chooses a variant for the
        // screen density of the stored context.
        section.setIcon(value.getIcon() == null ? "" : IconPicker.pickIconForDensity(context, value.getIcon()));
        section.setComponents(toComponents(value.getContent()));

        // Example: a section whose two content items both have unregistered types ends with an
        // empty list, so the whole section maps to null.
        return section.getComponents().isEmpty() ? null : section;
    }

    public final SectionV2 toSectionV2(BaseGarvavoSessionDataItem rawItem) {
        // Unlike version 1, this builder keeps the raw value and style JSON, and it returns the
        // section even when no component survives.
        SectionV2Value value = GsonUtils.fromJsonOrThrow(v2Adapter, rawItem.getValueJson());

        return new SectionV2.SectionV2Builder()
                .setType(rawItem.getType())
                .setVersion(rawItem.getVersion())
                .setValueJson(rawItem.getValueJson())
                .setStyleJson(rawItem.getStyleJson())
                .setComponents(toComponents(value.getContent()))
                .build();
    }

}
