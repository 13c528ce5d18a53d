/*
 * Builds three class-keyed lookup tables once, when the class is first initialized: instances maps
 * presenter classes to view-state provider objects, interceptors maps view classes to ordered
 * lists of presenter binders, and factories maps four services classes to one object each. Java
 * runs the static blocks in source order, and all three maps are filled by the time class
 * initialization finishes. The getters hand back the same map objects the public fields hold, so
 * every caller shares one set of entries. Keys match by exact Class, so an unregistered subclass
 * finds nothing.
 */
package app.res3;

import ru.yandex.garvavo.ui.push.enter.TorroRelActivity$$PresentersBinder;
import ru.yandex.garvavo.ui.push.enter.TorroRelPresenter$$ViewStateProvider;

import garvavo.attach.AttachFilePresenter;
import garvavo.attach.AttachFragment;
import garvavo.attach.AttachFilePresenter$$ViewStateProvider;
import garvavo.attach.AttachFragment$$PresentersBinder;

import callui.CallFragment;
import callui.CallFragmentPresenter;
import call.ui.CallFragment$$PresentersBinder;
import callui.CallViewStateProvider;

import garvavo.call.CallPresenter2$$ViewStateProvider;
import videocall.CallPresenterBinder;
import garvavo.call.VideoFragment;
import videocall.VideoPresenter;

import ui.mvp.PermissionPresenter$$ViewStateProvider;
import ui.mvp.PermissionActivity$$PresentersBinder;
import ui.mvp.PermissionActivity;
import ui.mvp.PermissionPresenter;

import ru.yandex.garvavo.ui.cancel.CancelActivity$$PresentersBinder;
import app.cancel.CancelPresenter;
import app.cancel.CancelPresenter$$ViewStateProvider;

import app.session.cancel.CancelSessionDialog;
import app.session.cancel.CancelSessionPresenter$$ViewStateProvider;
import app.session.cancel.CancelSessionPresenter;
import app.session.cancel.CancelSessionDialog$$PresentersBinder;

import app.promotions.PromotionsFragment;
import app.promotions.PromotionsPresenter;
import app.promotions.PromotionsFragment$$PresentersBinder;
import app.promotions.PromotionsPresenter$$ViewStateProvider;

import renvolin.ReasonsDialogFragment;
import renvolin.ReasonsPresenter$$ViewStateProvider;
import renvolin.ReasonsPresenter;
import renvolin.ReasonsDialogFragment$$PresentersBinder;

import app.presentation.ChatPresenter;
import app.presentation.DoctorChatFragment$$PresentersBinder;
import app.presentation.DoctorChatFragment;
import app.presentation.ChatPresenter$$ViewStateProvider;

import app.setup.SetupMessageView;
import app.setup.SetupPresenter$$ViewStateProvider;
import app.setup.SetupPresenter;
import app.setup.SetupMessageView$$PresentersBinder;

import garvavo.session.ui2.SessionDetailsPresenter;
import garvavo.session.ui2.SessionItemViewHolder$$PresentersBinder;
import garvavo.session.ui2.SessionItemViewHolder;
import garvavo.session.ui2.SessionDetailsPresenter$$ViewStateProvider;

import upload.UploadPresenter$$ViewStateProvider;
import upload.UploadPresenter;
import upload.UploadViewHolder$$PresentersBinder;
import upload.UploadViewHolder;

import app.upload.view.UploadItemViewHolder;
import app.upload.view.UploadItemViewHolder$$PresentersBinder;

import app.permissionscreen.PermissionsPresenter$$ViewStateProvider;
import app.permissionscreen.PermissionsPresenter;
import app.permissionscreen.PermissionsViewHolder$$PresentersBinder;
import app.permissionscreen.PermissionsViewHolder;

import session.SessionPresenter$$ViewStateProvider;
import session.SessionFragment;
import session.SessionPresenter;
import session.SessionFragment$$PresentersBinder;

import app.zaltevex.ZalteVexDialog;
import app.zaltevex.ZalteVexPresenter;
import app.zaltevex.ZalteVexDialog$$PresentersBinder;
import app.zaltevex.ZalteVexPresenter$$ViewStateProvider;

import garvavo.GarvavoPresenter;
import garvavo.GarvavoPresenterBinder;
import garvavo.GarvavoPresenter$$ViewStateProvider;

import garvavo.upload.UploadFilePresenter$$ViewStateProvider;
import ru.yandex.garvavo.ui.video.upload.UploadFileView$$PresentersBinder;
import garvavo.upload.UploadFilePresenter;

import ru.yandex.garvavo.ui.call.CallPresenter;
import ru.yandex.garvavo.ui.call.CallPresenterViewStateProvider;
import ru.yandex.garvavo.ui.call.CallScreen;
import ru.yandex.garvavo.ui.call.CallScreenPresenterBinder;
import ru.yandex.garvavo.ui.cancel.CancelActivity;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.garvavo.ui.push.call.DoctorCallActivity;
import ru.yandex.garvavo.ui.push.call.DoctorCallPresenter;
import ru.yandex.garvavo.ui.push.call.DoctorCallActivity$$PresentersBinder;
import ru.yandex.garvavo.ui.push.call.DoctorCallPresenter$$ViewStateProvider;
import ru.yandex.garvavo.ui.push.enter.TorroRelActivity;
import ru.yandex.garvavo.ui.push.enter.TorroRelPresenter;
import ru.yandex.garvavo.ui.reconnect.ReconnectFragment;
import ru.yandex.garvavo.ui.reconnect.ReconnectPresenter;
import ru.yandex.garvavo.ui.video.upload.UploadFileView;

import ru.yandex.garvavo.ui.reconnect.ReconnectFragment$$PresentersBinder;
import ru.yandex.garvavo.ui.reconnect.ReconnectPresenter$$ViewStateProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceRegistry {

    /**
     * Each key's list holds binder objects in the order given to Arrays.asList; the lists are
     * fixed-size, so add or remove throws UnsupportedOperationException while set still works.
     */
    public static Map<Class<?>, List<Object>> interceptors;
    /**
     * Values are typed Object, so a caller must cast a looked-up entry to its expected type; a
     * missing key yields null.
     */
    public static Map<Class<?>, Object> factories;
    /**
     * Holds one object per presenter class, created once and returned by every lookup, so all
     * callers share it.
     */
    public static Map<Class<?>, Object> instances;

    static {
        // First static block to run; each put uses a distinct key, so no entry here replaces
        // another.
        instances = new HashMap<Class<?>, Object>();
        instances.put(AttachFilePresenter.class, new AttachFilePresenter$$ViewStateProvider());
        // Provider names do not always echo the key: CallFragmentPresenter pairs with
        // CallViewStateProvider here, and VideoPresenter with CallPresenter2$$ViewStateProvider
        // below, so look up by key, not by naming pattern.
        instances.put(CallFragmentPresenter.class, new CallViewStateProvider());
        instances.put(PermissionPresenter.class, new PermissionPresenter$$ViewStateProvider());
        instances.put(CallPresenter.class, new CallPresenterViewStateProvider());
        instances.put(CancelPresenter.class, new CancelPresenter$$ViewStateProvider());
        instances.put(CancelSessionPresenter.class, new CancelSessionPresenter$$ViewStateProvider());
        instances.put(PromotionsPresenter.class, new PromotionsPresenter$$ViewStateProvider());
        instances.put(ReasonsPresenter.class, new ReasonsPresenter$$ViewStateProvider());
        instances.put(ChatPresenter.class, new ChatPresenter$$ViewStateProvider());
        instances.put(SetupPresenter.class, new SetupPresenter$$ViewStateProvider());
        instances.put(SessionDetailsPresenter.class, new SessionDetailsPresenter$$ViewStateProvider());
        instances.put(UploadPresenter.class, new UploadPresenter$$ViewStateProvider());
        // Written fully qualified because the imported UploadPresenter is upload.UploadPresenter;
        // the two same-named classes are separate keys with separate providers.
        instances.put(app.upload.view.UploadPresenter.class, new app.upload.view.UploadPresenter$$ViewStateProvider());
        instances.put(PermissionsPresenter.class, new PermissionsPresenter$$ViewStateProvider());
        instances.put(SessionPresenter.class, new SessionPresenter$$ViewStateProvider());
        instances.put(ZalteVexPresenter.class, new ZalteVexPresenter$$ViewStateProvider());
        instances.put(GarvavoPresenter.class, new GarvavoPresenter$$ViewStateProvider());
        instances.put(DoctorCallPresenter.class, new DoctorCallPresenter$$ViewStateProvider());
        instances.put(TorroRelPresenter.class, new TorroRelPresenter$$ViewStateProvider());
        instances.put(ReconnectPresenter.class, new ReconnectPresenter$$ViewStateProvider());
        instances.put(VideoPresenter.class, new CallPresenter2$$ViewStateProvider());
        instances.put(UploadFilePresenter.class, new UploadFilePresenter$$ViewStateProvider());
    }

    static {
        // Each Arrays.asList call gets freshly constructed binders, so no binder instance is
        // shared between keys, even where the same binder class appears under several keys.
        interceptors = new HashMap<Class<?>, List<Object>>();
        interceptors.put(AttachFragment.class, Arrays.asList(
                new AttachFragment$$PresentersBinder()));
        interceptors.put(CallFragment.class, Arrays.asList(
                new CallFragment$$PresentersBinder()));
        interceptors.put(PermissionActivity.class, Arrays.asList(
                new PermissionActivity$$PresentersBinder()));
        // Binder names need not follow the key's name: CallScreen uses CallScreenPresenterBinder,
        // VideoFragment uses CallPresenterBinder and GarvavoActivity uses GarvavoPresenterBinder.
        interceptors.put(CallScreen.class, Arrays.asList(
                new CallScreenPresenterBinder()));
        // CancelActivity gets two binders, its own first and then a separate
        // PermissionActivity$$PresentersBinder, the same pairing used for GarvavoActivity,
        // DoctorCallActivity and TorroRelActivity below.
        interceptors.put(CancelActivity.class, Arrays.asList(
                new CancelActivity$$PresentersBinder(), 
                new PermissionActivity$$PresentersBinder()));
        interceptors.put(CancelSessionDialog.class, Arrays.asList(
                new CancelSessionDialog$$PresentersBinder()));
        interceptors.put(PromotionsFragment.class, Arrays.asList(
                new PromotionsFragment$$PresentersBinder()));
        interceptors.put(ReasonsDialogFragment.class, Arrays.asList(
                new ReasonsDialogFragment$$PresentersBinder()));
        interceptors.put(DoctorChatFragment.class, Arrays.asList(
                new DoctorChatFragment$$PresentersBinder()));
        interceptors.put(SetupMessageView.class, Arrays.asList(
                new SetupMessageView$$PresentersBinder()));
        interceptors.put(SessionItemViewHolder.class, Arrays.asList(
                new SessionItemViewHolder$$PresentersBinder()));
        interceptors.put(UploadViewHolder.class, Arrays.asList(
                new UploadViewHolder$$PresentersBinder()));
        interceptors.put(UploadItemViewHolder.class, Arrays.asList(
                new UploadItemViewHolder$$PresentersBinder()));
        interceptors.put(PermissionsViewHolder.class, Arrays.asList(
                new PermissionsViewHolder$$PresentersBinder()));
        interceptors.put(SessionFragment.class, Arrays.asList(
                new SessionFragment$$PresentersBinder()));
        interceptors.put(ZalteVexDialog.class, Arrays.asList(
                new ZalteVexDialog$$PresentersBinder()));
        // Two-element list in this order; a caller walking the list meets GarvavoPresenterBinder
        // before the permission binder.
        interceptors.put(GarvavoActivity.class, Arrays.asList(
                new GarvavoPresenterBinder(), 
                new PermissionActivity$$PresentersBinder()));
        interceptors.put(DoctorCallActivity.class, Arrays.asList(
                new DoctorCallActivity$$PresentersBinder(), 
                new PermissionActivity$$PresentersBinder()));
        interceptors.put(TorroRelActivity.class, Arrays.asList(
                new TorroRelActivity$$PresentersBinder(), 
                new PermissionActivity$$PresentersBinder()));
        interceptors.put(ReconnectFragment.class, Arrays.asList(
                new ReconnectFragment$$PresentersBinder()));
        interceptors.put(VideoFragment.class, Arrays.asList(
                new CallPresenterBinder()));
        interceptors.put(UploadFileView.class, Arrays.asList(
                new UploadFileView$$PresentersBinder()));
    }

    static {
        // Last block to run; as in the blocks above, constructors run eagerly here, so one that
        // throws fails class initialization with ExceptionInInitializerError and later uses of the
        // class fail with NoClassDefFoundError.
        factories = new HashMap<Class<?>, Object>();
        // Each value is an instance of its own key class, unlike the other two maps, where the
        // value type differs from the key.
        factories.put(services.ServiceOne.class, new services.ServiceOne());
        factories.put(services.ServiceTwo.class, new services.ServiceTwo());
        factories.put(services.ServiceThree.class, new services.ServiceThree());
        factories.put(services.ServiceFour.class, new services.ServiceFour());
    }

    /**
     * Returns the live field, not a copy: changes made through the result are visible to every
     * other caller, and reassigning the field changes what later calls return.
     */
    public static Map<Class<?>, List<Object>> getInterceptors() {
        return interceptors;
    }

    /**
     * Same contract as getInterceptors: returns the shared map the field holds.
     */
    public static Map<Class<?>, Object> getFactories() {
        return factories;
    }

    /**
     * Returns the instances map itself; a get with an unregistered class, including a subclass of
     * a registered one, returns null.
     */
    public static Map<Class<?>, Object> getInstances() {
        return instances;
    }
}
