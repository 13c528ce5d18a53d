/*
 * Feeds a carousel from a list of image URLs and makes it look endless. It reports
 * Integer.MAX_VALUE positions whenever the list is non-empty and maps each position back onto the
 * list by remainder, so the URLs repeat in order.
 */
package carousel.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.res3.LayoutResources;

/**
 * Адаптер для карусели
 * Позволяет генрировать бесконечное количество ячеек
 */
public class LoopingStringAdapter extends RecyclerView.Adapter<CarouselImageViewHolder> {

    public final List<String> items = new ArrayList<>();
    public final LayoutInflater inflater;


    public LoopingStringAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Получение обьекта данных
     */
    public final String getItem(int position) {
        // With 3 items, position 7 gives index 1. On an empty list the remainder divides by zero
        // and throws ArithmeticException; binding never gets there because the count is then 0.
        return items.get(position % items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselImageViewHolder holder, int position) {
        String imageUrl = getItem(position);
        holder.loadImage(imageUrl);
    }

    @NonNull
    @Override
    public CarouselImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarouselImageViewHolder(inflater.inflate(LayoutResources.carouselImage, parent, false));
    }

    /**
     * Обновление перечня элементов
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

}
