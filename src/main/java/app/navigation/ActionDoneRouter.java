/*
 * Reacts to each session change by opening the action done screen with a status badge built from
 * fixed string and icon ids. The session passed in is never read, so every change opens the same
 * screen with the same badge.
 */
package app.navigation;

import android.content.Intent;

import badge.StatusBadge;

import app.res.DrawableIds;
import app.res.StringIds;
import app.ui.base2.BaseActivity;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.ui.action.done.ActionDoneActivity;

import jalviza.GarvavoSessionListener;

public class ActionDoneRouter extends BaseNavigator implements GarvavoSessionListener {

    public ActionDoneRouter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void onSessionChanged(GarvavoSession session) {
        StatusBadge badge = new StatusBadge(1, StringIds.ACTION_DONE_TITLE, DrawableIds.ACTION_DONE_ICON);
        Intent activity = ActionDoneActivity.createIntent(getActivity(), badge);
        startActivitySafe(activity);
    }

}
