/*
 * Supplies whichever activity an implementation currently treats as current.
 */
package app.activity2;

import android.app.Activity;

public interface CurrentActivityProvider {

    Activity currentActivity();
}
