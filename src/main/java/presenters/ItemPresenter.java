package presenters;

import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Presenter of one list item: setting an item shows it through the view state.
 */
public abstract class ItemPresenter<V extends MvpView, T> extends MvpPresenter<V> {

    public T item;

    public void setItem(T item) {
        this.item = item;
        showItem(item);
    }

    public abstract void showItem(T item);

    /**
     * Empty by default: the base runs no work of its own to stop.
     */
    public void cancel() {}
}
