package qd;

import jd.ImageParserParams;

/**
 * Adds no options of its own and serves as the parameter type of IcoImageParser.
 */
public class IcoParams extends ImageParserParams {
}
