/*
 * Holds sign-in settings that arrive as a Java-serialized byte array and turns them into passport
 * core objects. from(Bundle) reads the bytes under KEY_CONFIG and from(byte[]) deserializes them.
 * toProperties builds client credentials per environment, and toLoginProperties builds a Filter
 * plus theme, preselected account and relogin flag. Both decide which environments apply from the
 * same fields: the credential pairs, mServices and mAuthMode.
 */
package com.yandex.auth;

import android.os.Bundle;
import android.text.TextUtils;

import com.yandex.passport.core.ClientCredentials;
import com.yandex.passport.core.Environment;
import com.yandex.passport.core.Filter;
import com.yandex.passport.core.Logger;
import com.yandex.passport.core.LoginProperties;
import com.yandex.passport.core.Properties;
import com.yandex.passport.core.util.StringUtil;
import com.yandex.passport.api.PassportTheme;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public class ConfigData implements Serializable {
  public static final String KEY_CONFIG = "config";

  public enum Theme {
    DARK, LIGHT, KIT, ERIKA_LIGHT, ERIKA, MUSIC, MUSIC_UA
  }

  public enum Affinity {
    PROD,
    TEST
  }

  public enum Service {
    LOGIN,
    TEAM,
    PAYMENT
  }

  /**
   * Must stay unchanged for existing byte arrays to deserialize. A mismatch makes readObject throw
   * an IOException subclass, which from(byte[]) turns into a null result.
   */
  public static final long serialVersionUID = -6198543586016091535L;

  /**
   * Non-team credentials: toProperties registers them whenever both are non-null, and both are
   * also required for the non-team environment to be allowed in the filter.
   */
  public String mClientId;
  public String mClientSecret;
  /**
   * Team credentials count only when both are set, AuthMode.has(mAuthMode, 4) holds and mServices
   * lists TEAM.
   */
  public String mYtClientId;
  public String mYtClientSecret;
  public String mPaymentClientId;
  public String mPaymentClientSecret;
  public String mYtOauthHost;
  public String mOauthHost;
  public String mPaymentOauthHost;
  public String mCaptchaKey;
  public String mCaptchaAnswer;
  public byte[] mCaptchaImage;
  public int mErrorCode;
  public String mErrorMessage;
  public String mSelectedPassword;
  public String mEulaUrl;
  public boolean mIsDebugApp;
  /**
   * Null is read as PROD, and only TEST switches the non-team environment to Environment.TESTING.
   */
  public Affinity mAffinity;
  /**
   * Null makes both environment checks false, so toFilter uses the non-team environment alone and
   * toProperties registers no team credentials.
   */
  public Service[] mServices;
  public int mAuthMode = 2;

  public String mRetailToken = null;
  public boolean mUidRequired;
  public String mXtokenClientId;
  public String mXtokenClientSecret;
  public String mYtXtokenClientId;
  public String mYtXtokenClientSecret;
  public String mDeviceId;
  public String mUuid;
  public String mClid;
  public String mRegistratorHost;

  public String mGeoLocation;

  /**
   * When null, neither package name nor version is forwarded; when set, a null mAppVersion is sent
   * as an empty string.
   */
  public String mPackageName;
  public String mAppVersion;
  public Theme mTheme = Theme.LIGHT;

  public String mClientAuthority = null;
  public boolean mOauthSecure = true;
  public boolean mYtOauthSecure = true;
  public boolean mPaymentOauthSecure = true;
  public boolean mSkipAccountList = false;
  public boolean mSkipSingleAccount = false;
  public boolean mShowSelectedAccount = false;
  public String mSelectedAccount = null;
  public boolean mRegistrationPhoneRecoveryOnly = false;
  public boolean mKit = false;
  public boolean mHandleLinksSelf = false;
  public String mAccountContractAuthority;

  /**
   * Deserialization runs neither this constructor nor the field initializers, so a deserialized
   * instance carries exactly the values stored in the stream.
   */
  public ConfigData() {
    mOauthSecure = true;
    mYtOauthSecure = true;
    mPaymentOauthSecure = true;
    mAuthMode = 2;
    mTheme = Theme.LIGHT;
    mSkipAccountList = false;
    mSkipSingleAccount = false;
    mShowSelectedAccount = false;
    mSelectedAccount = null;
    mRegistrationPhoneRecoveryOnly = false;
    mKit = false;
    mRetailToken = null;
    mHandleLinksSelf = false;
  }

  /**
   * Returns null when the bundle is null or has no byte array under KEY_CONFIG; reading failures
   * are handled by from(byte[]).
   */
  public static ConfigData from(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    byte[] configBytes = bundle.getByteArray(ConfigData.KEY_CONFIG);
    if (configBytes == null) {
      return null;
    }
    return from(configBytes);
  }

  /**
   * IOException and ClassNotFoundException are logged and yield null instead of propagating. Once
   * the object stream is opened, it is closed whether or not reading succeeded, and close errors
   * are dropped.
   */
  public static ConfigData from(byte[] byteArray) {
    ConfigData result = null;
    ObjectInputStream objectInputStream = null;
    try {
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
      objectInputStream = new ObjectInputStream(byteArrayInputStream);
      result = (ConfigData) objectInputStream.readObject();
    } catch (IOException | ClassNotFoundException exc) {
      Logger.error("from: can't deserialize legacy config", exc);
    } finally {
      try {
        if (objectInputStream != null) {
          objectInputStream.close();
        }
      } catch (IOException ex) {
        // close failures are ignored
      }
    }
    return result;
  }

  /**
   * When both environments are allowed, non-team is primary and team is secondary; team alone is
   * primary only; in every other case, including neither allowed, non-team is primary. Example:
   * mAffinity TEST with only LOGIN in mServices gives primary TESTING and no secondary.
   */
  private Filter toFilter() {
    final boolean isServiceTeam = isTeamEnvironmentAllowed();
    final boolean isServiceLogin = isNonTeamEnvironmentAllowed();
    final int modes = mAuthMode;

    Environment primary = null;
    Environment secondary = null;
    if (isServiceLogin && isServiceTeam) {
      primary = getNonTeamEnvironment();
      secondary = getTeamEnvironment();
    } else if (isServiceTeam) {
      primary = getTeamEnvironment();
    } else {
      primary = getNonTeamEnvironment();
    }

    boolean singleMode = true;
    boolean withVk, withGoogle, withSocial;
    // When mAuthMode is exactly 16, the filter is single-mode with every social option off.
    // Otherwise each flag follows its own check, and the presence of 8 turns social off rather
    // than on.
    if (AuthMode.isExactly(modes, 16)) {
      withVk = false;
      withGoogle = false;
      withSocial = false;
    } else {
      withVk = AuthMode.has(modes, 16);
      withGoogle = AuthMode.has(modes, 32);
      withSocial = !AuthMode.has(modes, 8);
      singleMode = false;
    }

    Environment primaryEnvironment = Environment.from(primary.id);
    Environment secondaryEnvironment = secondary != null ? Environment.from(secondary.id) : null;
    // a team environment may only be used as the secondary one
    if (secondaryEnvironment != null && (primaryEnvironment.isTeam() || !secondaryEnvironment.isTeam())) {
      throw new IllegalStateException("You must set non-team as primary environment and team as secondary environment");
    }
    return new Filter(primaryEnvironment, secondaryEnvironment, singleMode,
            false, withVk, withGoogle, withSocial, false, false, false);
  }

  /**
   * A non-empty selectedAccount argument wins, while null or empty falls back to mSelectedAccount.
   * Only Theme.DARK changes the builder's theme. The filter comes from toFilter, so its
   * IllegalStateException can surface here.
   */
  public LoginProperties toLoginProperties(boolean isRelogin, String selectedAccount) {
    LoginProperties.Builder builder = new LoginProperties.Builder();
    builder.setFilter(toFilter());
    builder.source = "passport/legacy_am";
    // application package name
    if (mPackageName != null) {
      builder.applicationPackageName = mPackageName;
      String version = mAppVersion;
      if (version == null) {
        version = "";
      }
      builder.applicationVersion = version;
    }

    LoginProperties props = null;
    // theme
    if (Theme.DARK.equals(mTheme)) {
      builder.setTheme(PassportTheme.DARK);
    }
    // account name to be preselected
    if (!TextUtils.isEmpty(selectedAccount)) {
      builder.selectedAccountName = selectedAccount;
    } else if (mSelectedAccount != null) {
      builder.selectedAccountName = mSelectedAccount;
    }
    if (isRelogin) {
      builder.relogin = true;
    }
    props = builder.build();
    return props;
  }

  /**
   * Keys the credentials by environment, so with affinity TEST the non-team pair lands under
   * Environment.TESTING. Team credentials also need isTeamEnvironmentAllowed, and with neither
   * pair the method returns null.
   */
  public Properties toProperties() {
    HashMap<Environment, ClientCredentials> originCredits = new HashMap();
    HashMap avatars = new HashMap();
    boolean servicesExist = false;
    if (mClientId != null && mClientSecret != null) {
      Environment environment = getNonTeamEnvironment();
      originCredits.put(environment, new ClientCredentials(mClientId, mClientSecret));
      servicesExist = true;
    }
    if (mYtClientId != null && mYtClientSecret != null && isTeamEnvironmentAllowed()) {
      Environment environment = getTeamEnvironment();
      originCredits.put(environment, new ClientCredentials(mYtClientId, mYtClientSecret));
      servicesExist = true;
    }
    if (!servicesExist) {
      return null;
    }

    String applicationPackageName = null;
    String applicationVersion = null;
    if (mPackageName != null) {
      applicationPackageName = mPackageName;
      applicationVersion = mAppVersion;
      if (applicationVersion == null) {
        applicationVersion = "";
      }
    }
    String applicationClid = null;
    if (mClid != null) {
      applicationClid = mClid;
    }
    String deviceGeoLocation = null;
    if (mGeoLocation != null) {
      deviceGeoLocation = mGeoLocation;
    }

    if (originCredits.isEmpty()) {
            throw new IllegalStateException("At least one credentials set is required");
    }
    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    return new Properties(originCredits, avatars,
            StringUtil.emptyToNull(applicationPackageName),
            StringUtil.emptyToNull(applicationVersion),
            StringUtil.emptyToNull(applicationClid),
            StringUtil.emptyToNull(deviceGeoLocation),
            okHttpClientBuilder,
            null, null, null, null, null, null, null, null);
  }

  private Environment getNonTeamEnvironment() {
    return (mAffinity != null && mAffinity == Affinity.TEST) ? Environment.TESTING : Environment.PRODUCTION;
  }

  private Environment getTeamEnvironment() {
    return Environment.TEAM_PRODUCTION;
  }

  /**
   * Non-team sign-in needs both credentials, LOGIN in mServices, and mAuthMode not exactly 4.
   */
  private boolean isNonTeamEnvironmentAllowed() {
    return mClientId != null
        && mClientSecret != null
        && !AuthMode.isExactly(mAuthMode, 4)
        && mServices != null
        && Arrays.asList(mServices).contains(Service.LOGIN);
  }

  /**
   * Team sign-in needs both team credentials, TEAM in mServices and AuthMode.has(mAuthMode, 4).
   */
  private boolean isTeamEnvironmentAllowed() {
    return mYtClientId != null
        && mYtClientSecret != null
        && AuthMode.has(mAuthMode, 4)
        && mServices != null
        && Arrays.asList(mServices).contains(Service.TEAM);
  }

}
