/*
 * Read options for PsdImageParser, adding nothing to the base parameters.
 */
package image.psd;

import imaging.ImageParserParams;

public class PsdReadOptions extends ImageParserParams {

    public PsdReadOptions() {
        super();
    }
}
