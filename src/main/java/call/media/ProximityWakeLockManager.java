/*
 * Turns the screen off while the proximity sensor is covered, by acquiring or releasing an Android
 * proximity wake lock on request. On devices that do not support that wake-lock level, no lock is
 * created and every request is ignored after a log line.
 */
package call.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import app.call.ui.ProximityController;
import app.log.Logger2;
import app.log.Logs;

import java.util.concurrent.TimeUnit;

public class ProximityWakeLockManager implements ProximityController {

    public static final String TAG = "ih.a";
    public static final Logger2 LOG = Logs.createLogger(ProximityWakeLockManager.class.getName());
    /**
     * Acquire timeout of 15 minutes, which is 900000 ms. The system releases the lock after this
     * even if setHeld(false) is never called.
     */
    public static final long WAKE_LOCK_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(15L);
    public final PowerManager.WakeLock wakeLock;

    @SuppressLint("InlinedApi")
    public ProximityWakeLockManager(Context context) {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = manager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK) ?
                // Device supports our wake lock so we created it.
                manager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG) :
                null;
    }

    @Override
    public void setHeld(boolean held) {
        if (wakeLock == null) {
            LOG.debug("no proximity sensor");
            return;
        }
        // Comparing with isHeld keeps acquire and release paired. Repeated setHeld(true) calls do
        // not stack acquisitions, and setHeld(false) never releases a lock that is not held.
        if (wakeLock.isHeld() == held) {
            LOG.debug("no changes required");
            // Nothing to change, just fast return.
            return;
        }
        if (held) {
            LOG.debug("acquiring");
            wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
        } else {
            LOG.debug("releasing");
            wakeLock.release();
        }
    }
}
