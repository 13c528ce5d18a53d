/*
 * Declares the RGBE format and its file extensions, and reads image information by opening an
 * HdrInfo over the given byte source.
 */
package app.image;

import java.io.IOException;
import java.nio.ByteOrder;

import jd.b_2;
import jd.c_2;
import kd.g_2;
import ld.a_2;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;

/**
 * Parsing of HDR image meta data.
 */
public class HdrImageParser extends c_2<HdrImageInfo> {

	public HdrImageParser() {
		// Sets big-endian byte order once, at construction.
		h(ByteOrder.BIG_ENDIAN);
	}

	@Override
	public String[] k() {
		return ImageFormats.RGBE.getExtensions();
	}

	@Override
	public b_2[] l() {
		return new b_2[] { ImageFormats.RGBE };
	}

	@Override
	public g_2 n(final a_2 byteSource, final HdrImageInfo params)
			throws ImageReadException, IOException {

		// The try-with-resources block closes the reader even when getImageInfo throws.
		try (final HdrInfo reader = new HdrInfo(byteSource)) {
			return reader.getImageInfo();
		}
	}

}
