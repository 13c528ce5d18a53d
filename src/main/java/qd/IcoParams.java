/*
 * Parameter type for IcoImageParser; it adds nothing to ImagingParameters.
 */
package qd;

import org.apache.commons.imaging.ImagingParameters;

public class IcoParams extends ImagingParameters {
}
