/*
 * Drives an incoming-alert signal for an Activity in three independent ways: a repeating vibration
 * pattern, a looping sound on the voice-call stream, and a screen that blinks between full and
 * half brightness. The vibrator and media player sit in static fields, so every instance shares
 * them and a new sound replaces the one playing. cancelAll stops the vibration and the sound. The
 * blinking stops only when the subscription held by the handle from startVibration is disposed,
 * which also puts the earlier brightness back.
 */
package app.valronix;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.WindowManager;

import error.ErrorConsumerFactory;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.Disposable;
import io.sentry.android.core.SentryLogcatAdapter;

import app.res3.StringResources;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.yandex.telemed.core.managers.AlarmManager;

public class AndroidAlarmManager implements AlarmManager {

    /**
     * Both Sound values listed here point at the same resource id; any Sound missing from this map
     * makes getSoundResource throw.
     */
    public final static Map<Sound, Integer> soundResources = new HashMap<>();

    static {
        soundResources.put(Sound.DoctorEntered, StringResources.alarmSound);
        soundResources.put(Sound.Call, StringResources.alarmSound);
    }

    public static final String TAG = "sv.g";
    public final Activity activity;
    public final Scheduler computationScheduler;
    public final Scheduler mainScheduler;
    public final ErrorConsumerFactory errorHandler;
    /**
     * Looked up lazily by startRepeating and then shared by all instances; until it is set,
     * cancelAll leaves vibration alone.
     */
    public static Vibrator vibrator;
    /**
     * Non-null only while a sound is loaded; stopPlayer clears it.
     */
    public static MediaPlayer mediaPlayer;

    public AndroidAlarmManager(Activity activity, Scheduler computationScheduler, Scheduler mainScheduler, ErrorConsumerFactory errorHandler) {
        this.activity = activity;
        this.computationScheduler = computationScheduler;
        this.mainScheduler = mainScheduler;
        this.errorHandler = errorHandler;
    }

    @Override
    public synchronized AlarmHandle startRepeating() {
        if (vibrator == null) {
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator != null) {
            // Without the VIBRATE permission nothing vibrates, but a handle is still returned.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                // Cancelling first replaces any pattern already running instead of stacking on it.
                vibrator.cancel();
                // Android reads the pattern as alternating off and on durations, starting with
                // off: no delay, 4 s on, 6 s off, 4 s on, 6 s off. Repeat index 0 loops this 20 s
                // cycle until cancel is called.
                long[] pattern = {0, 4000, 6000, 4000, 6000};
                vibrator.vibrate(pattern, 0);
            }
        }
        return new ManagerAlarmHandle(this);
    }

    @Override
    public synchronized void cancelAll() {
        SentryLogcatAdapter.d(TAG, "disposeAll: ");
        if (vibrator != null) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                vibrator.cancel();
            }
        }
        stopPlayer();
    }

    @Override
    public synchronized AlarmHandle playSound(Sound sound) {
        try {
            // Releases any previous player first, so the shared field holds at most one playing
            // sound.
            stopPlayer();
            mediaPlayer = new MediaPlayer();
            // An unmapped Sound throws here and lands in the catch below, so the caller still gets
            // a handle but nothing plays.
            AssetFileDescriptor assetFileDescriptor = activity.getResources().openRawResourceFd(getSoundResource(sound));
            // This is the same stream isSoundEnabled checks.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            // Offset and length are needed because a raw resource descriptor points into a larger
            // packed file. The descriptor is closed right after the player has its data source.
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            // Starting again on completion loops the sound until stopPlayer is called.
            mediaPlayer.setOnCompletionListener(mp -> restartPlayer(mp));
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            SentryLogcatAdapter.e(TAG, "playSound: ", e);
        }
        return new ManagerAlarmHandle(this);
    }

    @Override
    public synchronized AlarmHandle startVibration() {
        // Captured before blinking starts so that disposal can put it back.
        float screenBrightness = getScreenBrightness();
        // Ticks come from the computation scheduler but are handled on the main scheduler, because
        // window attributes must be changed on the UI thread. unsubscribeOn keeps the brightness
        // restore in doOnDispose on the main scheduler as well.
        Disposable disposable = Observable.interval(900, TimeUnit.MILLISECONDS, computationScheduler)
                .observeOn(mainScheduler)
                .doOnNext(this::onBlinkTick)
                .doOnDispose(() -> restoreBrightness(screenBrightness))
                .unsubscribeOn(mainScheduler)
                .subscribe(aLong -> {
                }, errorHandler.createErrorConsumer());

        return new DisposableAlarmHandle(disposable);
    }

    public final float getScreenBrightness() {
        // Android uses -1 when the window does not override the system brightness, so restoring a
        // captured -1 hands brightness back to the system.
        return activity.getWindow().getAttributes().screenBrightness;
    }

    public final Integer getSoundResource(Sound sound) {
        Integer res = soundResources.get(sound);
        if (res != null) return res;
        // When called from playSound, this is caught and logged there.
        throw new RuntimeException("No sound resource for " + sound);
    }

    public final void onBlinkTick(Long aLong) throws Exception {
        // Ticks count 0, 1, 2 and so on. Even ticks give 1.0 and odd ones 0.5, so the screen is
        // full at 0 ms, half at 900 ms and full again at 1800 ms.
        boolean top = aLong % 2 == 0;
        float brightness = top ? 1.f : 0.5f;
        setScreenBrightness(brightness);
    }

    public final void restoreBrightness(float originBrightness) throws Exception {
        setScreenBrightness(originBrightness);
    }

    @Override
    public boolean isSoundEnabled() {
        AudioManager audioManager =
                (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // A muted voice-call stream reports 0 and gives false; a missing AudioManager also
            // gives false.
            int audioMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            return audioMediaVolume != 0;
        }
        return false;
    }

    public final void restartPlayer(MediaPlayer mp) {
        try {
            // Errors from restarting the player are logged, not rethrown, so the completion
            // callback never throws.
            mp.start();
        } catch (Exception e) {
            SentryLogcatAdapter.e(TAG, "onCompletion: ", e);
        }
    }

    public final synchronized void stopPlayer() {
        if (mediaPlayer != null) {
            // The player is stopped, then released, then nulled, so later calls find no player and
            // skip this block.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public final void setScreenBrightness(float brightness) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = brightness;
        // Changing the field does not take effect until the attributes are set back on the window.
        activity.getWindow().setAttributes(layoutParams);
    }

}
