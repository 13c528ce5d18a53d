/*
 * Mutable section item holding an icon, a title and an ordered list of child session data items.
 * The section owns the child list: its setter replaces the whole list, and readers get only a
 * read-only view of it.
 */
package ru.yandex.med.entity.garnezo.garvavo.item;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;

public class SectionV1 extends BaseGarvavoSessionDataItem {
    private static final long serialVersionUID = 557631496806895354L;
    private final List<BaseGarvavoSessionDataItem> components = new ArrayList();
    private String icon;
    private String title;

    /**
     * The view is backed by the owned list, so a list obtained here also shows any later
     * setComponents change.
     */
    public List<BaseGarvavoSessionDataItem> getComponents() {
        return Collections.unmodifiableList(this.components);
    }

    public String getIcon() {
        return this.icon;
    }

    public String getTitle() {
        return this.title;
    }

    public void setComponents(@NonNull List<BaseGarvavoSessionDataItem> components) {
        // Clearing first makes this a replace, not an append. The items are copied in, so later
        // changes to the caller's list do not reach this section.
        this.components.clear();
        this.components.addAll(components);
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
