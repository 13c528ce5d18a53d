/*
 * Shows ListItem entries in a RecyclerView. setItems replaces the adapter's own copy and refreshes
 * every row, and each row is a DoctorViewHolder that is bound to the item at its position.
 */
package app.ui.taxonomy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.doctor.card.DoctorViewHolder;

import app.res.ViewIds2;

import app.dto.ListItem;

import java.util.ArrayList;
import java.util.List;

public final class TaxonomyAdapter
        extends RecyclerView.Adapter
{
  public final LayoutInflater inflater;
  public final List<ListItem> items = new ArrayList<>();

  public TaxonomyAdapter(Context context)
  {
    inflater = LayoutInflater.from(context);
  }

  public void setItems(List<ListItem> list)
  {
    // Clearing first makes this a replace, not an append. A null list throws on addAll after the
    // old items are already gone.
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount()
  {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
  {
    ((DoctorViewHolder) holder).bind(items.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
  {
    // viewType is ignored, so every holder is a DoctorViewHolder, which the cast in
    // onBindViewHolder depends on.
    View view = inflater.inflate(ViewIds2.taxonomyListItem, parent, false);
    return new DoctorViewHolder(view);
  }
}
