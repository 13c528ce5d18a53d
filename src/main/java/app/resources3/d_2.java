package app.resources3;

/**
 * Dimensions of the material library that the elevation controllers read.
 */
public final class d_2 {

    /**
     * Elevation of a raised app bar.
     */
    public static int a = com.google.android.material.R.dimen.design_appbar_elevation;
}
