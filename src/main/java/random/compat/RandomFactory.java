/*
 * Builds a Kotlin Random, using a thread-local source when the SDK level read by reflection is 34
 * or higher, and otherwise using the parent class's choice.
 */
package random.compat;

import java.lang.reflect.Field;

import kotlin.random.Random;

import compat.ThrowableSuppressor;
import app.random.ThreadLocalRandomSource;

public class RandomFactory extends ThrowableSuppressor {

    /**
     * Reads Build.VERSION.SDK_INT through reflection; stays null when it is unavailable or not positive.
     */
    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt;
        static {
            Integer version = null;
            try {
                Field f = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object value = f.get(null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                }
            } catch (Throwable ignored) {}
            // Zero or negative readings are treated like a missing value.
            sdkInt = version == null || version <= 0 ? null : version;
        }
    }

    @Override
    public Random createRandom() {
        return isAtLeastSdk(34) ? new ThreadLocalRandomSource() : super.createRandom();
    }

    public final boolean isAtLeastSdk(int sdkInt) {
        Integer thisSdkInt = SdkVersion.sdkInt;
        // An unknown level counts as new enough: a null sdkInt passes every check, so createRandom
        // returns ThreadLocalRandomSource; at level 33 it falls back to super.
        return thisSdkInt == null || thisSdkInt >= sdkInt;
    }
}
