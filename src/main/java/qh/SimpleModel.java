/*
 * A BaseModel subtype that adds nothing, yet the getClass-based equals keeps it unequal to other
 * model types.
 */
package qh;

public class SimpleModel extends BaseModel {
}
