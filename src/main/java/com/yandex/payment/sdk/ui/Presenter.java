/*
 * Base for presenters that drive a single bound view of type V. onBindView attaches a view and
 * onUnbindView detaches it, and the unbind must pass the same instance; outside that span the view
 * field is null. Work sent through executeOnBindView is queued while no view is bound and replayed
 * in order on the next bind, whereas executeIfViewBound drops work when no view is bound.
 */
package com.yandex.payment.sdk.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class Presenter<V> {
    private final Context applicationContext;
    // Actions queued until a view gets bound
    private final List<Function1<V, kotlin.Unit>> pendingActions;
    private V view;

    public Presenter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps only the application context, so the presenter holds no reference to the passed
        // context object.
        Context applicationContext = context.getApplicationContext();
        this.applicationContext = applicationContext;
        this.pendingActions = new ArrayList();
    }

    /**
     * Runs queued actions in the order they were added, then empties the queue so none runs twice.
     */
    private final void executePendingActions(V view) {
        Iterator<Function1<V, kotlin.Unit>> it = this.pendingActions.iterator();
        while (it.hasNext()) {
            it.next().invoke(view);
        }
        this.pendingActions.clear();
    }

    private final V view() {
        return this.view;
    }

    public final Context applicationContext() {
        Context applicationContext = this.applicationContext;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        return applicationContext;
    }

    public final void executeIfViewBound(Function1<? super V, kotlin.Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        V view = view();
        if (view == null) {
            return;
        }
        action.invoke(view);
    }

    public final void executeOnBindView(Function1<? super V, kotlin.Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        V view = this.view;
        if (view == null) {
            this.pendingActions.add((Function1<V, kotlin.Unit>) action);
        } else {
            action.invoke(view);
        }
    }

    /**
     * Binding again without an unbind throws; once the view is stored, every queued action runs
     * against it.
     */
    public void onBindView(V view) {
        V previousView = this.view;
        if (!(previousView == null)) {
            throw new IllegalStateException(("Previous view is not unbounded! previousView = " + previousView).toString());
        }
        this.view = view;
        executePendingActions(view);
    }

    public final void onUnbindView(V view) {
        V previousView = this.view;
        // Compared by reference, so an equal but different object fails.
        if (!(previousView == view)) {
            throw new IllegalStateException(("Unexpected view! previousView = " + previousView + ", view to unbind = " + view).toString());
        }
        this.view = null;
    }
}
