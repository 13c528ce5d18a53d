/*
 * Declares a PSD parser for the imaging framework. It sets big-endian byte order, and its accepted
 * extensions and image format come from Commons Imaging's ImageFormats.PSD.
 */
package image.psd;

import java.io.IOException;
import java.nio.ByteOrder;

import imaging.ImageParser;

import imageinfo.ImageInfo2;

import bytesource.ByteSource;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;

public class PsdImageParser extends ImageParser<PsdReadOptions> {

    public static final String DEFAULT_EXTENSION = ImageFormats.PSD.getDefaultExtension();

    public static final String[] ACCEPTED_EXTENSIONS = ImageFormats.PSD.getExtensions();

    public PsdImageParser() {
        // PSD stores multi-byte values in big-endian order.
        super.setByteOrder(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public String[] getAcceptedExtensions() {
        // Returns a clone, so callers cannot change the shared static array.
        return ACCEPTED_EXTENSIONS.clone();
    }

    @Override
    public imaging.ImageFormat[] getImageFormats() {
        // Builds a new array on each call, so callers never share it.
        return new imaging.ImageFormat[]{ImageFormats.PSD};
    }

    @Override
    public ImageInfo2 readImage(ByteSource byteSource, PsdReadOptions params) throws ImageReadException, IOException {
        return null;
    }
}
