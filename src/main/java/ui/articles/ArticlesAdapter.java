/*
 * RecyclerView adapter over its own copy of the article list. Rows use the article_item layout
 * with DoctorViewHolder, every holder shares one click listener, and updateArticles applies
 * changes through DiffUtil so that only affected rows are rebound.
 */
package ui.articles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.Layouts;
import app.garvavo.items.GarvavoConsultation;
import ui.doctors.DoctorViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс, являющийся адаптером для отображения списка статей
 */
public class ArticlesAdapter extends RecyclerView.Adapter<DoctorViewHolder> {

    /**
     * updateArticles clears and refills this list rather than replacing it, so the final reference
     * stays valid.
     */
    public final List<GarvavoConsultation> articles = new ArrayList<>();
    public final LayoutInflater inflater;
    public final ArticleClickListener listener;

    public ArticlesAdapter(final Context context, final ArticleClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final DoctorViewHolder holder, final int position) {
        holder.bind(articles.get(position));
    }

    @Override
    @NonNull
    public DoctorViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new DoctorViewHolder(inflater.inflate(Layouts.article_item, parent, false), listener);
    }

    public void updateArticles(final List<GarvavoConsultation> argNewArticles) {
        // The old items must be copied before clear, or the diff would compare the new list with
        // itself.
        List<GarvavoConsultation> oldArticles = new ArrayList<>(this.articles);
        articles.clear();
        articles.addAll(argNewArticles);
        ArticlesDiffCallback diffCallback = new ArticlesDiffCallback.Builder()
                .setOldArticles(oldArticles)
                .setNewArticles(argNewArticles)
                .build();

        // Rows match by article id and count as unchanged when equals holds. With old ids [1, 2]
        // and new ids [2, 3], DiffUtil dispatches a removal at 0 and an insertion at 1.
        DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Класс, обрабатывающий нажатие на статью из списка
     */
    public interface ArticleClickListener {
        void onArticleClick(final GarvavoConsultation article);
    }

}
