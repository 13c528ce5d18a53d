/*
 * Creates the permission objects: a PermissionRequester around an activity, and a
 * PermissionGateway that joins a mapper, that requester and a checker and is returned as a
 * PermissionController.
 */
package app.di4;

import app.permission.PermissionGateway;
import ru.yandex.telemed.implementation.mapper.PermissionMapper;
import garvavo.permission.PermissionChecker;
import garvavo.permission.PermissionController;
import ui.mvp.PermissionActivity;
import navigation.PermissionRequester;

public class RepositoryModule {

    public PermissionRequester createMessageMapper(PermissionActivity activity) {
        return new PermissionRequester(activity);
    }

    /**
     * Each call builds a new gateway.
     */
    public PermissionController createChatPresenter(PermissionMapper permissionMapper, PermissionRequester messageMapper, PermissionChecker router) {
        return new PermissionGateway(permissionMapper, messageMapper, router);
    }
}
