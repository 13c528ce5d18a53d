package ui.articles;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;

import app.garvavo.items.GarvavoConsultation;
import app.util2.AppUtils;
import checks.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс, проверяющий, нужно ли обновлять список статей
 */
public class ArticlesDiffCallback extends DiffUtil.Callback {

    /**
     * Items are held as Object so mixed types can be compared. Only Integer pairs and
     * GarvavoConsultation pairs can ever match.
     */
    public final List<Object> oldItems = new ArrayList<>();
    public final List<Object> newItems = new ArrayList<>();

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This delegates to the item's equals, and ObjectsCompat treats two nulls as equal.
        return ObjectsCompat.equals(newItems.get(newItemPosition), oldItems.get(oldItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object newItem = newItems.get(newItemPosition);
        Object oldItem = oldItems.get(oldItemPosition);

        // Integers match by value. Articles match by id, so a changed item with the
        // same id is updated in place rather than removed and re-added.
        if (newItem instanceof Integer && oldItem instanceof Integer) {
            return AppUtils.compareInts((int) newItem, (int) oldItem) == 0;
        } else if (newItem instanceof GarvavoConsultation && oldItem instanceof GarvavoConsultation) {
            return TextUtils.equals(((GarvavoConsultation) newItem).getId(), ((GarvavoConsultation) oldItem).getId());
        } else {
            // Pairs of different or other types are never the same item.
            return false;
        }
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    private ArticlesDiffCallback(List<GarvavoConsultation> argOldArticles, List<GarvavoConsultation> argNewArticles){
        // Copying means later changes to the caller's lists cannot alter this diff.
        oldItems.addAll(argOldArticles);
        newItems.addAll(argNewArticles);
    }

    /**
     * Класс, собирающий {@link ArticlesDiffCallback} из старого и нового списков статей
     */
    public static class Builder {

        public List<GarvavoConsultation> oldArticles;
        public List<GarvavoConsultation> newArticles;

        public Builder setOldArticles(final List<GarvavoConsultation> oldArticles) {
            this.oldArticles = oldArticles;
            return this;
        }

        public Builder setNewArticles(final List<GarvavoConsultation> newArticles) {
            this.newArticles = newArticles;
            return this;
        }

        public ArticlesDiffCallback build(){
            // Both lists must be set before build, whatever order the setters are called in.
            Preconditions.checkNotNull(oldArticles, "Old articles not set");
            Preconditions.checkNotNull(newArticles, "New articles not set");
            return new ArticlesDiffCallback(oldArticles, newArticles);
        }
    }
}
