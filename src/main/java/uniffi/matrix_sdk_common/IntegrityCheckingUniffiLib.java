/*
 * Binds the native contract-version function of matrix_sdk_common through JNA at class
 * initialization, then passes the already created INSTANCE to the loader's version and checksum
 * checks.
 */
package uniffi.matrix_sdk_common;

import com.sun.jna.Native;

import loader.NativeLibraryLoader;

public final class IntegrityCheckingUniffiLib {
    public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

    static {
        Native.register(IntegrityCheckingUniffiLib.class, NativeLibraryLoader.load("matrix_sdk_common"));
        NativeLibraryLoader.checkContractVersion(INSTANCE);
        NativeLibraryLoader.checkApiChecksums(INSTANCE);
    }

    public final native int ffi_matrix_sdk_common_uniffi_contract_version();
}
