package app.image;

import jd.h_2;

/**
 * Specific parameter or information specific to HDR images.
 */
public class HdrImageInfo extends h_2 {	
}
