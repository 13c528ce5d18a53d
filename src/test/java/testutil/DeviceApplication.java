package testutil;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.provider.Settings;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;
import org.robolectric.shadows.ShadowEnvironment;

import app.auth.storage2.AuthDatabaseHelper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.container.ServiceHub;
import app.database.AccountTableMapper;
import app.doctor.internal.DoctorInfo;
import app.database.PatientCategoryConverter;
import app.database.ProfileTableMapper;
import app.network.component.AppComponentHolder;
import app.promotions2.Promotions;
import app.sdk.GarvavoSdk;
import model.Account;
import model.Profile;
import ru.yandex.med.auth.entity.PatientCategory;
import ru.yandex.med.implementation.MedicineApplication;

/**
 * The app as it starts on a device: the device id that its signed requests carry is set before
 * MedicineApplication builds its graph, and the external storage is mounted, as a device has it (tests set med.api.host before it starts, too), and it
 * neither takes over nor leaves behind the components that an app keeps in this JVM's statics.
 */
public class DeviceApplication extends MedicineApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        forgetStatics();
        super.onCreate();
    }

    /** The components that the app keeps in statics, which outlive it in this JVM. */
    private static void forgetStatics() {
        AppComponentHolder.instance = null;
        ServiceHub.instance = null;
        GarvavoSdk.instance = null;
        Promotions.instance = null;
        DoctorInfo.component = null;
        FirebaseRemoteConfig.instance = null;
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** The app's statics go with it, so a later test's start (under any application) builds its own. */
    @Override
    public void afterTest(Method method) {
        forgetStatics();
    }

    /**
     * Stores what a sign-in stores: the account with its token and its main patient profile
     * (profile id "profile-1").
     */
    public static void signIn(android.content.Context context) {
        Account account = new Account(42L, "token-1");
        account.setAccountId("account-1");
        Profile profile = new Profile();
        profile.setProfileId("profile-1");
        profile.setFirstName("Anna");
        profile.setPatientCategory(PatientCategory.ADULT);
        profile.setDefault(true);
        try (AuthDatabaseHelper helper = new AuthDatabaseHelper(context, null)) {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.insert("AuthData", null, new AccountTableMapper().toContentValues(account));
            db.insert("ProfileTable", null, new ProfileTableMapper(new PatientCategoryConverter()).toContentValues(profile));
        }
    }
}
