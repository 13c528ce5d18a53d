/*
 * Declares one members-injection method for each screen or presenter in the session, call, upload,
 * permission, reconnect and chat flows. Each method takes an object that already exists and fills
 * its injected fields. CancelSessionDialog.setComponent, for example, passes its presenter to
 * injectCancelSessionPresenter. Several targets share a simple class name across packages, so
 * callers must pick the method that matches the argument's declared type.
 */
package app.di3;

import app.cancel.CancelPresenter;
import app.zaltevex.ZalteVexPresenter;
import app.permissionscreen.PermissionsPresenter;
import app.presentation.ChatPresenter;
import app.presentation.DoctorChatFragment;
import app.promotions.PromotionsPresenter;
import app.session.cancel.CancelSessionPresenter;
import app.setup.SetupPresenter;
import app.upload.view.UploadPresenter;
import call.ui.CallPresenter2;
import session.SessionPresenter;
import renvolin.ReasonsPresenter;
import garvavo.attach.AttachFilePresenter;
import garvavo.attach.AttachFragment;
import garvavo.call.VideoFragment;
import garvavo.session.ui2.SessionDetailsPresenter;
import garvavo.upload.UploadFilePresenter;
import ui.mvp.PermissionActivity;
import ui.mvp.PermissionPresenter;
import ru.yandex.garvavo.ui.call.CallPresenter;
import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.garvavo.ui.push.call.DoctorCallActivity;
import ru.yandex.garvavo.ui.push.call.DoctorCallPresenter;
import ru.yandex.garvavo.ui.push.enter.TorroRelActivity;
import ru.yandex.garvavo.ui.push.enter.TorroRelPresenter;
import ru.yandex.garvavo.ui.reconnect.ReconnectFragment;
import ru.yandex.garvavo.ui.reconnect.ReconnectPresenter;

public interface SessionInjector {
  void injectAttachFragment(AttachFragment arg0);

  void injectVideoFragment(VideoFragment arg0);

  void injectGarvavoActivity(GarvavoActivity arg0);

  void injectSessionDetailsPresenter(SessionDetailsPresenter arg0);

  void injectSessionPresenter(SessionPresenter arg0);

  void injectZalteVexPresenter(ZalteVexPresenter arg0);

  /**
   * Takes the UploadPresenter from app.upload.view; the one from package upload goes to
   * injectUploadPresenter.
   */
  void injectUploadViewPresenter(UploadPresenter arg0);

  void injectCancelPresenter(CancelPresenter arg0);

  /**
   * Takes the imported CallPresenter; the two CallPresenter2 types each have their own method
   * below.
   */
  void injectCallPresenter(CallPresenter arg0);

  void injectTorroRelPresenter(TorroRelPresenter arg0);

  void injectDoctorCallActivity(DoctorCallActivity arg0);

  void injectSetupPresenter(SetupPresenter arg0);

  void injectChatPresenter(ChatPresenter arg0);

  void injectPromotionsPresenter(PromotionsPresenter arg0);

  /**
   * Receives call.ui.CallPresenter2, the imported type; the overload below takes
   * garvavo.call.CallPresenter2.
   */
  void injectCallPresenter2(CallPresenter2 arg0);

  /**
   * VideoFragment's presenter; overloads the method above by the argument's declared type.
   */
  void injectCallPresenter2(garvavo.call.CallPresenter2 arg0);

  void injectUploadFilePresenter(UploadFilePresenter arg0);

  void injectCancelSessionPresenter(CancelSessionPresenter arg0);

  /**
   * PermissionPresenter from ui.mvp; PermissionsPresenter, with an extra s, is a separate type
   * handled by injectPermissionsPresenter.
   */
  void injectPermissionPresenter(PermissionPresenter arg0);

  void injectAttachFilePresenter(AttachFilePresenter arg0);

  void injectReconnectFragment(ReconnectFragment arg0);

  void injectDoctorChatFragment(DoctorChatFragment arg0);

  void injectPermissionActivity(PermissionActivity arg0);

  void injectReasonsPresenter(ReasonsPresenter arg0);

  void injectPermissionsPresenter(PermissionsPresenter arg0);

  /**
   * Fully qualified because the simple name UploadPresenter already refers to the app.upload.view
   * class.
   */
  void injectUploadPresenter(upload.UploadPresenter arg0);

  void injectTorroRelActivity(TorroRelActivity arg0);

  void injectReconnectPresenter(ReconnectPresenter arg0);

  void injectDoctorCallPresenter(DoctorCallPresenter arg0);
}
