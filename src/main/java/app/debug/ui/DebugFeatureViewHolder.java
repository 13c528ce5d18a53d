/*
 * RecyclerView holder that owns its own Moxy delegate so each debug item can host presenters. The
 * delegate is created and parented in the constructor, attached on every bind, and detached when
 * the adapter recycles the holder.
 */
package app.debug.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di5.UiComponent;

import moxy.MvpDelegate;
import moxy.MvpView;

import ru.yandex.med.ui.debug.DebugFeature;

/**
 * Base class for items that can be displayed in RecyclerView
 */
public abstract class DebugFeatureViewHolder extends RecyclerView.ViewHolder implements MvpView
{
    /**
     * Created lazily by getMvpDelegate, since the constructor already needs it.
     */
    public MvpDelegate<Object> mvpDelegate;

    public DebugFeatureViewHolder(MvpDelegate parent, View itemView)
    {
        super(itemView);

        getMvpDelegate().setParentDelegate(parent, getClass().getName());
        getMvpDelegate().onCreate();
    }

    public void bindFeature(DebugFeature feature)
    {
        getMvpDelegate().onAttach();
        // Attaching first means the subclass binds with its delegate already attached.
        onBindFeature(feature);
    }

    public abstract void onBindFeature(DebugFeature feature);

    public void bindCallback(UiComponent injector)
    {
    }

    public MvpDelegate getMvpDelegate()
    {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    public void detachPresenter()
    {
        getMvpDelegate().onDetach();
    }

    public String getStringResource(int resId)
    {
        return itemView.getContext().getString(resId);
    }
}
