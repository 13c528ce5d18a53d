/*
 * Declares an Apache Commons Imaging parser for the PNM family. It reports the PAM, PBM, PGM, PNM
 * and PPM formats and their default extensions, and sets little-endian byte order when
 * constructed.
 */
package app.imageformat;

import java.io.IOException;
import java.nio.ByteOrder;

import imaging.ImageFormat;
import imaging.ImageParser;

import imagecommon.ImageInfo2;

import imagesource.ByteSource;

import org.apache.commons.imaging.ImageFormats;
import org.apache.commons.imaging.ImageReadException;

public class PnmImageParser extends ImageParser<PnmParams> {

	/**
	 * Assigned from ImageFormats.PNM in the static block when the class loads.
	 */
	public static final String DEFAULT_EXTENSION;

	static {
		DEFAULT_EXTENSION = ImageFormats.PNM.getDefaultExtension();
	}

	public static final String[] extensions = new String[] {
			ImageFormats.PAM.getDefaultExtension(),
			ImageFormats.PBM.getDefaultExtension(),
			ImageFormats.PGM.getDefaultExtension(),
			ImageFormats.PNM.getDefaultExtension(),
			ImageFormats.PPM.getDefaultExtension(),
	};

	@Override
	public String[] getExtensions() {
		return extensions;
	}

	public PnmImageParser() {
		setByteOrder(ByteOrder.LITTLE_ENDIAN);
	}

	@Override
	public ImageFormat[] getFormats() {
		// Builds a new array on each call, whereas getExtensions returns the shared static array.
		return new ImageFormat[]{ImageFormats.PBM, ImageFormats.PGM, ImageFormats.PPM, ImageFormats.PNM, ImageFormats.PAM};
	}

	@Override
	public ImageInfo2 readImageInfo(ByteSource byteSource, PnmParams params) throws ImageReadException, IOException {
		return null;
	}
}
