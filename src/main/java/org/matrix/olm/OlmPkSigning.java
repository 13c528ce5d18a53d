package org.matrix.olm;

public class OlmPkSigning {

    /**
     * Creates a new signing object.
     */
    public OlmPkSigning() throws OlmException {
        // Any exception from native allocation, including runtime ones, is rethrown as
        // OlmException code 800 carrying only the original message.
        try {
            createNewPkSigningJni();
        } catch (Exception e) {
            throw new OlmException(800, e.getMessage());
        }
    }


    //=====================================================================
    // JNI functions
    //=====================================================================

    /**
     * Allocate native resources.
     */
    private native long createNewPkSigningJni();

    /**
     * Release native resources.
     */
    private native void releasePkSigningJni();

    public static native int seedLength();

    public static native byte[] generateSeedJni();

    /**
     * Sets the signing key from the given seed.
     */
    public native byte[] setKeyFromSeedJni(byte[] privateKey);

    /**
     * Signs the given message.
     */
    private native byte[] pkSignJni(byte[] message);
}
