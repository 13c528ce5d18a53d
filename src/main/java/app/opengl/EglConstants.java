/*
 * Holds EGL attribute keys, config bits and no-handle objects as static constants, each with a
 * static getter that returns the field unchanged. SUCCESS is the only field set in the static
 * initializer, from EGL14. The three NO_ objects are built from the EGL14 sentinels once, when the
 * class loads, so every caller gets the same instances.
 */
package app.opengl;

import android.opengl.EGL14;

@SuppressWarnings({"MagicNumber", "MemberVisibilityCanBePrivate", "WeakerAccess"})
public final class EglConstants {
    // Left blank here and assigned in the static block at the end. That makes it a runtime value
    // read from EGL14, not a compile-time constant inlined into callers.
    public static final int SUCCESS;
    public static final int NONE = 12344;
    public static final int WIDTH = 12375;
    public static final int HEIGHT = 12374;
    public static final int TEXTURE_TARGET = 12378;
    public static final int TEXTURE_FORMAT = 12377;
    public static final int CONTEXT_CLIENT_VERSION = 12440;
    // Small power-of-two flags, unlike the five-digit attribute keys around them; ES2_CONTEXT_FLAG
    // below repeats the value 4.
    public static final int ES2_BIT = 4;
    public static final int WINDOW_BIT = 64;
    public static final int RED_SIZE = 12324;
    public static final int GREEN_SIZE = 12323;
    public static final int BLUE_SIZE = 12322;
    public static final int ALPHA_SIZE = 12321;
    public static final int SAMPLE_BUFFERS = 12339;
    public static final int ES2_CONTEXT_FLAG = 4;
    public static final int VERSION_ONE = 1;
    public static final int BIND_TO_TEXTURE_RGB = 12352;
    // Built once at class load; getNoContext, getNoDisplay and getNoSurface return these same
    // objects and never create new ones.
    public static final EglContext NO_CONTEXT = new EglContext(EGL14.EGL_NO_CONTEXT);
    public static final EglDisplay NO_DISPLAY = new EglDisplay(EGL14.EGL_NO_DISPLAY);
    public static final EglSurface NO_SURFACE = new EglSurface(EGL14.EGL_NO_SURFACE);

    public static final EglContext getNoContext() {
        return NO_CONTEXT;
    }

    public static final EglDisplay getNoDisplay() {
        return NO_DISPLAY;
    }

    public static final EglSurface getNoSurface() {
        return NO_SURFACE;
    }

    public static final int getAlphaSize() {
        return ALPHA_SIZE;
    }

    public static final int getBlueSize() {
        return BLUE_SIZE;
    }

    public static final int getContextClientVersion() {
        return CONTEXT_CLIENT_VERSION;
    }

    public static final int getGreenSize() {
        return GREEN_SIZE;
    }

    public static final int getHeight() {
        return HEIGHT;
    }

    public static final int getWidth() {
        return WIDTH;
    }

    public static final int getEs2Bit() {
        return ES2_BIT;
    }

    public static final int getWindowBit() {
        return WINDOW_BIT;
    }

    public static final int getVersionOne() {
        return VERSION_ONE;
    }

    public static final int getRedSize() {
        return RED_SIZE;
    }

    public static final int getBindToTextureRgb() {
        return BIND_TO_TEXTURE_RGB;
    }

    public static final int getSuccess() {
        return SUCCESS;
    }

    public static final int getSampleBuffers() {
        return SAMPLE_BUFFERS;
    }

    public static final int getNone() {
        return NONE;
    }

    public static final int getEs2ContextFlag() {
        return ES2_CONTEXT_FLAG;
    }

    static {
        // Runs after the literal fields above are in place and sets SUCCESS, the only blank final
        // in this class.
        SUCCESS = EGL14.EGL_SUCCESS;
    }
}
