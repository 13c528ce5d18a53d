/*
 * Shows a list of debug features, asking the factory for a distinct holder per feature. Features
 * are appended to a mutable list; on bind each holder gets the listener and then its feature, and
 * on recycle its presenter is detached.
 */
package app.debug.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.di5.UiComponent;

import java.util.LinkedList;
import java.util.List;

import ru.yandex.med.ui.debug.DebugFeature;

public class DebugFeaturesAdapter extends RecyclerView.Adapter<DebugFeatureViewHolder>
{
    public final DebugViewHolderFactory viewHolderFactory;
    public final List<DebugFeature> features;
    public final UiComponent listener;

    public DebugFeaturesAdapter(DebugViewHolderFactory viewHolderFactory, UiComponent listener)
    {
        this.features = new LinkedList();
        this.viewHolderFactory = viewHolderFactory;
        this.listener = listener;
    }

    @Override
    @NonNull
    public DebugFeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // viewType equals the position, so it indexes features directly: viewType 2 builds the
        // holder for features.get(2).
        return viewHolderFactory.createViewHolder(parent, features.get(viewType));
    }

    /**
     * The range passed to notifyItemRangeInserted starts at 0 whatever was already in the list.
     */
    public void appendFeatures(List<DebugFeature> debugList)
    {
        features.addAll(debugList);
        notifyItemRangeInserted(0, debugList.size());
    }

    @Override
    public void onViewRecycled(@NonNull DebugFeatureViewHolder holder)
    {
        super.onViewRecycled(holder);
        // Pairs with the attach in bindFeature, so a recycled holder is detached before it can be
        // reused.
        holder.detachPresenter();
    }

    @Override
    public int getItemCount()
    {
        return features.size();
    }

    // Each position is its own view type, so the holder is created for that position's feature
    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull DebugFeatureViewHolder viewHolder, int position)
    {
        // The callback goes first so a subclass's bindCallback has run before its onBindFeature.
        viewHolder.bindCallback(listener);
        viewHolder.bindFeature(features.get(position));
    }
}
