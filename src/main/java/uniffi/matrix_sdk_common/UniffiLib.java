/*
 * Binds matrix_sdk_common through JNA at class initialization, without the version or checksum
 * checks.
 */
package uniffi.matrix_sdk_common;

import com.sun.jna.Native;

import loader.NativeLibraryLoader;

public final class UniffiLib {
    public static final UniffiLib INSTANCE = new UniffiLib();

    static {
        Native.register(UniffiLib.class, NativeLibraryLoader.load("matrix_sdk_common"));
    }
}
