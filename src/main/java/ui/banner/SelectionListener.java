/*
 * Callback that receives a chosen value as a string.
 */
package ui.banner;

public interface SelectionListener
{
    void onValueSelected(String value);
}
