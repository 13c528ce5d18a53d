package com.yandex.passport.core.ui.autologin;

import com.yandex.passport.internal.ui.autologin.DismissHelper;

/**
 * Posted by DismissHelper for the rest of its timeout; when it runs, the helper's onDismiss is
 * called.
 */
public final class DismissRunnable implements Runnable {

    public final DismissHelper helper;

    public DismissRunnable(DismissHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.onDismiss.invoke();
    }
}
