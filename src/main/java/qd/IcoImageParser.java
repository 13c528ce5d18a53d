package qd;

import java.io.IOException;
import java.nio.ByteOrder;

import jd.ImageParser;
import jd.ImageFormat;

import kd.ImageInfo2;

import ld.ByteSource;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;

public class IcoImageParser extends ImageParser<IcoParams> {
    public static final String DEFAULT_EXTENSION = ImageFormats.ICO.getDefaultExtension();
    public static final String[] EXTENSIONS = ImageFormats.ICO.getExtensions();

    /**
     * Byte order is set on the base parser at construction, so multi-byte fields are read
     * little-endian.
     */
    public IcoImageParser() {
        super.setByteOrder(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Returns the shared static array, so callers must not modify it.
     */
    @Override
    public String[] getExtensions() {
        return EXTENSIONS;
    }

    @Override
    public ImageFormat[] getAcceptedTypes() {
        return new ImageFormat[]{ImageFormats.ICO};
    }

    @Override
    public ImageInfo2 readImageInfo(ByteSource byteSource, IcoParams params)
            throws ImageReadException, IOException {
        return null;
    }
}
