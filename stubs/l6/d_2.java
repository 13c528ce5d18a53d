/*
 * Stand-in for Play services' detected activity (not served here), under the short names the app
 * calls: the activity type that recognition reported.
 */
package l6;

import java.io.Serializable;

public class d_2 implements Serializable {

    private final int type;

    public d_2(int type) {
        this.type = type;
    }

    /** The activity type. */
    public int y() {
        return type;
    }
}
