/*
 * Loads the permissions of one message through two use cases, maps each result to a
 * PermissionGroup, and turns it into view calls for the description, the button and the list of
 * selected items. attach must run first, because it stores the message whose permissions loadChats
 * and cancelLoad read. After that, every START event from the lifecycle stream reloads the items,
 * and the view's action button calls cancelLoad.
 */
package app.permissionscreen;

import io.reactivex.Observable;
import android.annotation.SuppressLint;

import app.presenter.SparseDisposablePresenter;
import app.garvavo.message.GarvavoPermissionsMessage;
import lordavio.LordaVioSubject;
import error.ErrorConsumerFactory;
import permissions.usecase.MapPermissionsUseCase;
import permissions.usecase.MapPermissionsWithEntitiesUseCase;
import permissions.usecase.MissingPermissionsUseCase;
import ru.yandex.telemed.core.managers.LordaVioManager;
import garvavo.mapper.ItemsMapper;

import java.util.List;

public class PermissionsPresenter extends SparseDisposablePresenter<PermissionsView> {

    public GarvavoPermissionsMessage chatArgs;
    public ErrorConsumerFactory errorHandler;
    public ItemsMapper chatMapper;
    public LordaVioSubject lifecycleManager;
    public MapPermissionsUseCase chatGroupLoader;
    public MapPermissionsWithEntitiesUseCase chatListLoader;
    public MissingPermissionsUseCase chatCancelLoader;

    /**
     * Runs three steps in order: a load using the argument, then the lifecycle subscription, then
     * a load using the stored message. loadChats needs chatArgs set beforehand, or it fails on
     * null.
     */
    public final void initWithArgs(GarvavoPermissionsMessage args) {
        loadChatsFromArgs(args);
        subscribeLifecycle();
        loadChats();
    }

    /**
     * Only START events pass the filter. The subscription goes to the base class under key 1, and
     * errors go to the error consumer.
     */
    public final void subscribeLifecycle() {
        subscribe(1, lifecycleManager.execute()
                .filter(e -> e.equals(LordaVioManager.CycleEvent.START))
                .subscribe(this::onLifecycleStart, errorHandler.createErrorConsumer()));
    }

    public final void onLifecycleStart(LordaVioManager.CycleEvent cycleEvent) throws Exception {
        loadChats();
    }

    @SuppressLint("CheckResult")
    public final void loadChatsFromArgs(GarvavoPermissionsMessage args) {
        chatListLoader.execute(args.getPermissions())
                .map(chatMapper::map)
                .subscribe(this::showPermissions, errorHandler.createErrorConsumer());
    }

    @SuppressLint("CheckResult")
    public final void loadChats() {
        chatGroupLoader.execute(chatArgs.getPermissions())
                .map(chatMapper::map)
                .subscribe(this::showPermissions, errorHandler.createErrorConsumer());
    }

    /**
     * Example: in an incomplete group with A selected and B not selected, the button shows B's
     * label and the list shows only A.
     */
    public final void showPermissions(PermissionGroup list) {
        PermissionsView view = getViewState();
        view.setDescriptionText(list.getTitle());
        view.setButtonVisibility(!list.isComplete());
        view.setButtonText(filterNotGranted(list.getItems()));
        view.showGrantedPermissions(filterGranted(list.getItems()));
    }

    /**
     * Both filters work synchronously over an in-memory list, so blockingGet returns at once.
     * Together they place every item in exactly one of the two lists.
     */
    public final List<PermissionItem> filterGranted(List<PermissionItem> items) {
        return Observable.fromIterable(items).filter(PermissionItem::isSelected).toList().blockingGet();
    }

    public final List<PermissionItem> filterNotGranted(List<PermissionItem> items) {
        return Observable.fromIterable(items).filter(permission -> !permission.isSelected()).toList().blockingGet();
    }

    public void attach(GarvavoPermissionsMessage args) {
        chatArgs = args;
        initWithArgs(args);
    }

    /**
     * Completion is ignored and only errors are reported. chatArgs must already be set by attach.
     */
    public void cancelLoad() {
        chatCancelLoader.execute(chatArgs.getPermissions())
                .subscribe(() -> { }, errorHandler.createErrorConsumer());
    }
}
