/*
 * Parser entry for the BMP format built on c_2: the constructor fixes little-endian byte order, k
 * and l report BMP's extensions and format, and its n override returns null for any byte source.
 */
package app.imaging.bmp;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.logging.Logger;

import jd.b_2;
import jd.c_2;

import kd.g_2;

import ld.a_2;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;

public class BmpImageParser extends c_2<BmpMetadataParser> {

    public static final Logger LOGGER = Logger.getLogger(BmpImageParser.class.getName());
    public static final String DEFAULT_EXTENSION = ImageFormats.BMP.getDefaultExtension();
    public static final String[] EXTENSIONS = ImageFormats.BMP.getExtensions();
    /**
     * The two ASCII bytes 'B' and 'M' that open a BMP file.
     */
    public static final byte[] BMP_SIGNATURE = new byte[]{(byte) 'B', (byte) 'M'};

    public BmpImageParser() {
        super.h(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public String[] k() {
        return BmpImageParser.EXTENSIONS;
    }

    @Override
    public b_2[] l() {
        return new b_2[]{ImageFormats.BMP};
    }

    @Override
    public g_2 n(a_2 byteSource,
                 BmpMetadataParser parameters)
            throws ImageReadException, IOException {
        return null;
    }

}
