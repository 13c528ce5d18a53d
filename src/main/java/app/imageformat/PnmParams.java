/*
 * Parser options for PnmImageParser; enabled defaults to true and imageFormat to null.
 */
package app.imageformat;

import imaging.ImageParserParams;

import org.apache.commons.imaging.ImageFormats;

public class PnmParams extends ImageParserParams {
  public boolean enabled = true;
  public ImageFormats imageFormat = null;
}
