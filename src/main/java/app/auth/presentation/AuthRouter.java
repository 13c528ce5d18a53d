/*
 * Turns presenter decisions into activity navigation. The three profile routes open
 * ProfileDataActivity with a Params mode and request codes 1002 to 1004. The two login routes
 * build an intent from PassportApi with request code 1001. The two ending routes set a result on
 * the activity and finish it.
 */
package app.auth.presentation;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.profile.ProfileFieldsListener;

import passport.PassportApi;

import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor.Params;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor.ProfileFields;

public class AuthRouter implements ProfileFieldsListener {
  public final AppCompatActivity activity;
  public final PassportApi authFlowNavigator;

  public AuthRouter(AppCompatActivity activity, PassportApi authFlowNavigator) {
    this.activity = activity;
    this.authFlowNavigator = authFlowNavigator;
  }

  @Override
  public void onFieldsUpdated(ProfileFields[] fields, long passportUid, String pushToken) {
    // Only this route sets uid and push token; the other two profile routes set the fields alone.
    Params params = new Params(4);
    params.setPassportUid(passportUid);
    params.setPushToken(pushToken);
    params.setProfileFields(fields);

    Intent intent = ProfileDataActivity.createIntent(activity, params);
    activity.startActivityForResult(intent, 1002);
  }

  @Override
  public void onFieldsLoaded(ProfileFields[] fields) {
    Params params = new Params(3);
    params.setProfileFields(fields);

    Intent intent = ProfileDataActivity.createIntent(activity, params);
    activity.startActivityForResult(intent, 1003);
  }

  @Override
  public void onFieldsSaved(ProfileFields[] fields) {
    Params params = new Params(2);
    params.setProfileFields(fields);

    Intent intent = ProfileDataActivity.createIntent(activity, params);
    activity.startActivityForResult(intent, 1004);
  }

  @Override
  public void onCancelled() {
    // Copies the action of the intent that started the activity into the result, then finishes
    // with RESULT_OK.
    Intent result = new Intent();
    result.setAction(activity.getIntent().getAction());

    activity.setResult(Activity.RESULT_OK, result);
    activity.finish();
  }

  @Override
  public void onFinished() {
    startAuthActivity(true);
  }

  @Override
  public void onStepChanged(int code) {
    Intent result = new Intent();
    result.setAction(activity.getIntent().getAction());
    // The failure code travels in the ERROR_CODE_EXTRA_KEY extra under result code 1001, the same
    // number used as the login request code.
    result.putExtra("ERROR_CODE_EXTRA_KEY", code);

    activity.setResult(1001, result);
    activity.finish();
  }

  @Override
  public void onReset() {
    startAuthActivity(false);
  }

  public final void startAuthActivity(boolean isFinished) {
    // The flag goes straight to buildLoginIntent: onFinished passes true and onReset passes false.
    Intent intent = authFlowNavigator.buildLoginIntent(activity, isFinished);
    activity.startActivityForResult(intent, 1001);
  }
}
