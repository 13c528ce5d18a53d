package anchor.snap;

import androidx.annotation.NonNull;

/**
 * Common interface to receive callbacks for anchors state changes.
 */
public interface AnchorListener {

    /**
     * Notifies when anchor has changed.
     *
     * @param anchor   current anchor
     * @param animated true if anchor scrolled with animation
     */
    void onAnchorChanged(@NonNull Anchor anchor, boolean animated);

    /**
     * Notifies when anchor was selected.
     *
     * @param anchor selected anchor
     */
    void onAnchorSelected(@NonNull Anchor anchor);
}
