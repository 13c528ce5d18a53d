/*
 * DiffUtil callback for mixed rows, where a parallel list of integer view types gives each item's
 * kind. Rows of different types never match. Among rows of equal type, type 5 rows are matched by
 * taxonomy id and compared by equals. Type 8 rows count as the same row but always changed, and
 * every other type always counts as the same, unchanged row.
 */
package app.ui.diff;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class TaxonomyDiffCallback extends DiffUtil.Callback {
    /**
     * oldTypes.get(i) is the view type of oldItems.get(i), and likewise for the new lists. Each
     * type list must be at least as long as its item list, or get throws
     * IndexOutOfBoundsException; sizes come from the item lists.
     */
    public final List<Integer> oldTypes;
    public final List<Integer> newTypes;
    public final List<Object> oldItems;
    public final List<Object> newItems;

    public TaxonomyDiffCallback(List<Object> oldItems, List<Object> newItems, List<Integer> oldTypes, List<Integer> newTypes) {
        this.oldItems = new ArrayList<>(oldItems);
        this.oldTypes = new ArrayList<>(oldTypes);

        this.newItems = new ArrayList<>(newItems);
        this.newTypes = new ArrayList<>(newTypes);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Integer newType = newTypes.get(newItemPosition);
        Integer oldType = oldTypes.get(oldItemPosition);

        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);

        if (ObjectsCompat.equals(newType, oldType)) {
            // switch unboxes the Integer, so two null types pass the equals check above and then
            // throw NullPointerException.
            switch (newType) {
                // items of view type 5 are taxonomies; GarvavoTaxonomy has no equals, so a new
                // taxonomy object is always rebound
                case 5:
                    // Assumes every type-5 item is a GarvavoTaxonomy; anything else throws
                    // ClassCastException.
                    GarvavoTaxonomy oldTaxonomy = (GarvavoTaxonomy) oldItem;
                    GarvavoTaxonomy newTaxonomy = (GarvavoTaxonomy) newItem;
                    return ObjectsCompat.equals(oldTaxonomy, newTaxonomy);

                case 8:
                    // Type 8 never matches in areContentsTheSame, even against itself, although areItemsTheSame returns true
                    // for it.
                    return false;

                default:
                    // For example, two type 3 rows report unchanged whatever their items hold.
                    return true;
            }
        }

        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Integer newType = newTypes.get(newItemPosition);
        Integer oldType = oldTypes.get(oldItemPosition);

        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);

        if (ObjectsCompat.equals(newType, oldType)) {
            // Same unboxing as in areContentsTheSame, so null types throw here too.
            switch (newType) {
                case 5:
                    GarvavoTaxonomy oldTaxonomy = (GarvavoTaxonomy) oldItem;
                    GarvavoTaxonomy newTaxonomy = (GarvavoTaxonomy) newItem;
                    // getId on a null taxonomy throws NullPointerException.
                    return ObjectsCompat.equals(oldTaxonomy.getId(), newTaxonomy.getId());

                default:
                    return true;
            }
        }

        return false;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }
}
