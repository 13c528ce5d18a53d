/*
 * Declares an ICO parser for commons-imaging. The constructor sets little-endian byte order, and
 * the format and extension queries report ImageFormats.ICO and its extensions.
 */
package qd;

import java.io.IOException;
import java.nio.ByteOrder;

import org.apache.commons.imaging.ImageParser;
import org.apache.commons.imaging.ImageFormat;

import org.apache.commons.imaging.ImageInfo;

import org.apache.commons.imaging.common.bytesource.ByteSource;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;

public class IcoImageParser extends ImageParser<IcoParams> {
    /**
     * Both values are read from ImageFormats.ICO once at class load. getExtensions returns this
     * same array, not a copy.
     */
    public static final String DEFAULT_EXTENSION = ImageFormats.ICO.getDefaultExtension();
    public static final String[] EXTENSIONS = ImageFormats.ICO.getExtensions();

    public IcoImageParser() {
        super.setByteOrder(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public String[] getExtensions() {
        return EXTENSIONS;
    }

    @Override
    public ImageFormat[] getAcceptedTypes() {
        // Builds a new one-element array on each call.
        return new ImageFormat[]{ImageFormats.ICO};
    }

    @Override
    public ImageInfo readImageInfo(ByteSource byteSource, IcoParams params)
            throws ImageReadException, IOException {
        return null;
    }
}
