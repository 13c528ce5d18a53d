package j$.time;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigInteger;

import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAmount;
import j$.time.temporal.ChronoUnit;

/**
 * A time-based amount of time, stored as seconds and nanosecond-of-second.
 */
public final class Duration
        implements TemporalAmount, Comparable, Serializable {

    private static final long serialVersionUID = 3078945930695997490L;

    /**
     * Constant for a duration of zero.
     */
    public static final Duration c = new Duration(0, 0);

    /**
     * The number of seconds in the duration.
     */
    public final long a;
    /**
     * The nanosecond part of the duration, from 0 to 999,999,999.
     */
    public final int b;

    static {
        BigInteger.valueOf(1000000000L);
    }

    /**
     * Obtains a {@code Duration} from a number of milliseconds, positive or negative.
     */
    public static Duration ofMillis(long millis) {
        // Java's % truncates toward zero, so a negative remainder is moved into 0..999 by
        // borrowing a second. For example, -1500 ms gives -1 s and -500 ms, which becomes -2 s
        // plus 500 ms.
        long secs = millis / 1000;
        int mos = (int) (millis % 1000);
        if (mos < 0) {
            mos += 1000;
            secs--;
        }
        // At most 999 * 1,000,000 = 999,000,000, which fits in an int.
        return z(secs, mos * 1000_000);
    }

    /**
     * Obtains a {@code Duration} from a number of nanoseconds, positive or negative.
     */
    public static Duration E(long nanos) {
        // Same borrow as ofMillis. For example, -1 ns becomes -1 s plus 999,999,999 ns.
        long secs = nanos / 1000000000L;
        int nos = (int) (nanos % 1000000000L);
        if (nos < 0) {
            nos += 1000000000;
            secs--;
        }
        return z(secs, nos);
    }

    /**
     * Obtains a {@code Duration} from seconds and a nanosecond part, reusing the zero constant.
     */
    public static Duration z(long seconds, int nanoAdjustment) {
        // True only when both parts are zero. The zero case returns the shared constant, which
        // toString checks by identity.
        if ((seconds | nanoAdjustment) == 0) {
            return c;
        }
        // No range check on the nanos. Callers must pass 0 to 999,999,999.
        return new Duration(seconds, nanoAdjustment);
    }

    public Duration(long seconds, int nanos) {
        super();
        this.a = seconds;
        this.b = nanos;
    }

    /**
     * Adds this duration to the given temporal, seconds first, then nanos; zero parts are skipped.
     */
    @Override
    public Temporal r(Temporal temporal) {
        // Zero parts are skipped, so a zero duration never calls the temporal.
        if (a != 0) {
            temporal = temporal.b(a, ChronoUnit.SECONDS);
        }
        if (b != 0) {
            temporal = temporal.b(b, ChronoUnit.NANOS);
        }
        return temporal;
    }

    /**
     * Converts this duration to the total length in milliseconds.
     *
     * @throws ArithmeticException if numeric overflow occurs
     */
    public long toMillis() {
        long secs = a;
        long nanos = b;
        // Borrowing a second makes the nanos negative, so the division below truncates toward
        // zero. For example, a=-1, b=1 gives -999 ms, not -1000.
        if (secs < 0) {
            secs += 1;
            nanos -= 1000000000L;
        }
        // multiplyExact and addExact throw ArithmeticException instead of wrapping.
        long millis = Math.multiplyExact(secs, 1000L);
        millis = Math.addExact(millis, nanos / 1000000L);
        return millis;
    }

    @Override
    public int compareTo(Object otherDuration) {
        Duration other = (Duration) otherDuration;
        int cmp = Long.compare(this.a, other.a);
        if (cmp != 0) {
            return cmp;
        }
        // Both nanos lie in 0..999,999,999, so the difference cannot overflow an int.
        return this.b - other.b;
    }

    @Override
    public boolean equals(Object otherDuration) {
        if (this == otherDuration) {
            return true;
        }
        if (otherDuration instanceof Duration) {
            Duration other = (Duration) otherDuration;
            return this.a == other.a &&
                    this.b == other.b;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal durations hash alike.
        return ((int) (a ^ (a >>> 32))) + (51 * b);
    }

    /**
     * Outputs this duration in the ISO-8601 form with hours, minutes and seconds, such as {@code PT8H6M12.345S}.
     */
    @Override
    public String toString() {
        if (this == c) {
            return "PT0S";
        }
        long secs = a;
        // For negative durations with nanos, hours and minutes are counted toward zero, and the
        // fraction is printed as what remains.
        if (secs < 0 && b > 0) {
            secs++;
        }
        long hours = secs / 3600L;
        int minutes = (int) ((secs % 3600L) / 60L);
        int seconds = (int) (secs % 60L);
        StringBuilder buf = new StringBuilder(24);
        buf.append("PT");
        if (hours != 0) {
            buf.append(hours).append('H');
        }
        if (minutes != 0) {
            buf.append(minutes).append('M');
        }
        // Whole hours or minutes stop here, giving PT1H rather than PT1H0S.
        if (seconds == 0 && b == 0 && buf.length() > 2) {
            return buf.toString();
        }
        if (this.a < 0 && b > 0) {
            if (seconds == 0) {
                // A negative duration under one second still needs its sign. For example, -0.5 s
                // prints as PT-0.5S.
                buf.append("-0");
            } else {
                buf.append(seconds);
            }
        } else {
            buf.append(seconds);
        }
        if (b > 0) {
            int pos = buf.length();
            if (this.a < 0) {
                // Adding 1,000,000,000 keeps leading zeros in the fraction. The extra leading '1'
                // is then replaced by '.' below. For example, 345,000,000 ns becomes "1345000000",
                // is trimmed to "1345", and ends as ".345".
                buf.append(2000000000L - b);
            } else {
                buf.append(b + 1000000000L);
            }
            while (buf.charAt(buf.length() - 1) == '0') {
                buf.setLength(buf.length() - 1);
            }
            buf.setCharAt(pos, '.');
        }
        buf.append('S');
        return buf.toString();
    }

    /**
     * Serializes through the shared serialization delegate.
     */
    private Object writeReplace() {
        // Tag 1 marks a Duration in Ser.
        return new Ser((byte) 1, this);
    }

    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        // Objects are read only through Ser. A direct stream of this class is rejected.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

}
