package app.list;

import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Presenter of one list item: binding an item shows it through the view state.
 */
public abstract class ItemPresenter<V extends MvpView, T> extends MvpPresenter<V> {

    public T item;

    public void bind(T item) {
        this.item = item;
        onItemChanged(item);
    }

    public abstract void onItemChanged(T item);
}
