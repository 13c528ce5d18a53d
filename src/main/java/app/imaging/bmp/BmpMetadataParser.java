package app.imaging.bmp;

import jd.h_2;

/**
 * Parameters specific to parsing of BMP metadata.
 */
public class BmpMetadataParser extends h_2 {

}
