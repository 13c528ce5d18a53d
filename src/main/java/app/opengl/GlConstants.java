/*
 * Collects GL enum values for draw modes, textures, framebuffers and shaders as static constants,
 * with getters for some of them. TRUE_VALUE, DEPTH_TEST_FLAG and CLAMP_TO_EDGE are literals, and
 * FALSE_VALUE is derived from TRUE_VALUE. The rest are blank finals assigned once in the static
 * block. Most of those pass a hex literal through i_2.b, so their values are fixed only when this
 * class initializes, not at compile time.
 */
package app.opengl;

import kotlin.i_2;

@SuppressWarnings({"MagicNumber", "MemberVisibilityCanBePrivate"})
public final class GlConstants {
    public static final int TRUE_VALUE = 1;
    // Evaluates to 0, and because it is built from a constant expression it is still a
    // compile-time constant.
    public static final int FALSE_VALUE = TRUE_VALUE - TRUE_VALUE;
    // This and every blank final below must get exactly one assignment in the static block, or the
    // class will not compile.
    public static final int PROGRAM_BINDING_ALT;
    public static final int DEPTH_TEST_FLAG = 0x0BA2;
    public static final int UNSIGNED_BYTE;
    public static final int FLOAT_TYPE;
    public static final int RGBA_FORMAT;
    public static final int TRIANGLES_MODE;
    public static final int TRIANGLE_FAN;
    public static final int TRIANGLE_STRIP_MODE;
    public static final int TEXTURE0;
    public static final int TEXTURE_2D;
    public static final int TEXTURE_MIN_FILTER;
    public static final int TEXTURE_MAG_FILTER;
    public static final int TEXTURE_WRAP_S;
    public static final int TEXTURE_WRAP_T;
    public static final int CLAMP_TO_EDGE = 0x812F;
    // Typed float, so the int literals assigned in the static block widen to float. Both values
    // are below 2^24, so the conversion is exact.
    public static final float NEAREST_FILTER;
    public static final float LINEAR_FILTER;
    public static final int FRAMEBUFFER;
    public static final int FRAMEBUFFER_COMPLETE;
    public static final int COLOR_ATTACHMENT0;
    public static final int PROGRAM_BINDING;
    public static final int LINK_STATUS;
    public static final int VERTEX_SHADER;
    public static final int FRAGMENT_SHADER;

    public static final int getClampToEdge() {
        return CLAMP_TO_EDGE;
    }

    // Returns PROGRAM_BINDING; PROGRAM_BINDING_ALT has no getter.
    public static final int getProgramBinding() {
        return PROGRAM_BINDING;
    }

    public static final int getFloatType() {
        return FLOAT_TYPE;
    }

    public static final int getFragmentShader() {
        return FRAGMENT_SHADER;
    }

    public static final int getFramebuffer() {
        return FRAMEBUFFER;
    }

    public static final int getFramebufferComplete() {
        return FRAMEBUFFER_COMPLETE;
    }

    // Keeps the float type of the field, so a caller that needs an int has to cast.
    public static final float getLinearFilter() {
        return LINEAR_FILTER;
    }

    public static final int getLinkStatus() {
        return LINK_STATUS;
    }

    public static final float getNearestFilter() {
        return NEAREST_FILTER;
    }

    public static final int getFalseValue() {
        return FALSE_VALUE;
    }

    public static final int getTexture0() {
        return TEXTURE0;
    }

    public static final int getTexture2d() {
        return TEXTURE_2D;
    }

    public static final int getTextureMagFilter() {
        return TEXTURE_MAG_FILTER;
    }

    public static final int getTextureMinFilter() {
        return TEXTURE_MIN_FILTER;
    }

    public static final int getTextureWrapS() {
        return TEXTURE_WRAP_S;
    }

    public static final int getTextureWrapT() {
        return TEXTURE_WRAP_T;
    }

    // Only the strip mode has a getter; TRIANGLES_MODE and TRIANGLE_FAN are reached through the
    // fields.
    public static final int getTriangleStrip() {
        return TRIANGLE_STRIP_MODE;
    }

    public static final int getTrueValue() {
        return TRUE_VALUE;
    }

    public static final int getVertexShader() {
        return VERTEX_SHADER;
    }

    static {
        // Each assignment here routes its hex literal through i_2.b. Only the two filter values
        // skip that call.
        PROGRAM_BINDING_ALT = i_2.b(0x90D2);
        UNSIGNED_BYTE = i_2.b(0x1401);
        FLOAT_TYPE = i_2.b(0x1406);
        RGBA_FORMAT = i_2.b(0x1908);
        TRIANGLES_MODE = i_2.b(0x0004);
        TRIANGLE_FAN = i_2.b(0x0006);
        TRIANGLE_STRIP_MODE = i_2.b(0x0005);
        TEXTURE0 = i_2.b(0x84C0);
        TEXTURE_2D = i_2.b(0x8D65);
        TEXTURE_MIN_FILTER = i_2.b(0x2801);
        TEXTURE_MAG_FILTER = i_2.b(0x2800);
        TEXTURE_WRAP_S = i_2.b(0x2802);
        TEXTURE_WRAP_T = i_2.b(0x2803);
        // Plain literals with no i_2.b call, widened to float on assignment.
        NEAREST_FILTER = 0x2600;
        LINEAR_FILTER = 0x2601;
        FRAMEBUFFER = i_2.b(0x8D40);
        FRAMEBUFFER_COMPLETE = i_2.b(0x8CD5);
        COLOR_ATTACHMENT0 = i_2.b(0x8CE0);
        PROGRAM_BINDING = i_2.b(0x8B81);
        LINK_STATUS = i_2.b(0x8B82);
        VERTEX_SHADER = i_2.b(0x8B31);
        FRAGMENT_SHADER = i_2.b(0x8B30);
    }
}
