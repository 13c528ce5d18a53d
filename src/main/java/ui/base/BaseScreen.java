/*
 * Subclass of ImageParserParams that adds no members and behaves exactly like its parent.
 */
package ui.base;

import imaging.ImageParserParams;

public class BaseScreen extends ImageParserParams
{
}
