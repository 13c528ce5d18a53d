package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQueries;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

/**
 * An instantaneous point on the time-line, stored as epoch-seconds and nanosecond-of-second.
 */
public final class Instant
        implements Temporal, TemporalAdjuster, Comparable, Serializable {

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = -665713676816604388L;

    /**
     * Constant for the 1970-01-01T00:00:00Z epoch instant.
     */
    public static final Instant c = new Instant(0, 0);

    /**
     * The number of seconds from the epoch of 1970-01-01T00:00:00Z.
     */
    public final long a;
    /**
     * The nanosecond part, from 0 to 999,999,999.
     */
    public final int b;

    static {
        // The minimum and maximum supported instants.
        z(-31557014167219200L, 0L);
        z(31556889864403199L, 999999999L);
    }

    /**
     * Gets the current instant of the system clock.
     */
    public static Instant now() {
        a_2.b.getClass();
        // Resolution is milliseconds, because it goes through currentTimeMillis.
        return ofEpochMilli(System.currentTimeMillis());
    }

    /**
     * Obtains an instance of {@code Instant} from a number of milliseconds from
     * the epoch of 1970-01-01T00:00:00Z.
     */
    public static Instant ofEpochMilli(long epochMilli) {
        // floorDiv and floorMod keep the nanos non-negative. For example, -1 ms becomes -1 s plus
        // 999,000,000 ns.
        long secs = Math.floorDiv(epochMilli, 1000L);
        int mos = (int) Math.floorMod(epochMilli, 1000L);
        return r(secs, mos * 1000_000);
    }

    /**
     * Obtains an instance of {@code Instant} from epoch-seconds and a nanosecond
     * adjustment of any size, normalized into the 0 to 999,999,999 range.
     */
    public static Instant z(long epochSecond, long nanoAdjustment) {
        // Nanos of any size or sign fold into seconds. For example, (10, -1) becomes 9 s plus
        // 999,999,999 ns, and (10, 2,500,000,000) becomes 12 s plus 500,000,000 ns. addExact
        // throws on overflow.
        long secs = Math.addExact(epochSecond, Math.floorDiv(nanoAdjustment, 1000000000L));
        int nos = (int) Math.floorMod(nanoAdjustment, 1000000000L);
        return r(secs, nos);
    }

    /**
     * Obtains an instance of {@code Instant} from a temporal object.
     */
    public static Instant from(TemporalAccessor temporal) {
        if (temporal instanceof Instant) {
            return (Instant) temporal;
        }
        // A null argument fails the instanceof test and ends here with a NullPointerException.
        Objects.requireNonNull(temporal, "temporal");
        try {
            long instantSecs = temporal.k(ChronoField.INSTANT_SECONDS);
            int nanoOfSecond = temporal.g(ChronoField.NANO_OF_SECOND);
            return Instant.z(instantSecs, nanoOfSecond);
        } catch (DateTimeException ex) {
            // Any DateTimeException from reading the fields is rewrapped with the accessor and its
            // type name.
            throw new DateTimeException("Unable to obtain Instant from TemporalAccessor: " +
                    temporal + " of type " + temporal.getClass().getName(), ex);
        }
    }

    /**
     * Obtains an instance of {@code Instant} using seconds and nanoseconds,
     * checking the supported range.
     */
    public static Instant r(long seconds, int nanoAdjustment) {
        // Only the epoch itself returns the shared constant.
        if ((seconds | nanoAdjustment) == 0) {
            return c;
        }
        // Only the seconds are range-checked. Callers must pass nanos within 0 to 999,999,999.
        if (seconds < -31557014167219200L || seconds > 31556889864403199L) {
            throw new DateTimeException("Instant exceeds minimum or maximum instant");
        }
        return new Instant(seconds, nanoAdjustment);
    }

    public Instant(long epochSecond, int nanos) {
        super();
        this.a = epochSecond;
        this.b = nanos;
    }

    /**
     * Checks if the specified field is supported.
     */
    @Override
    public boolean i(TemporalField field) {
        if (field instanceof ChronoField) {
            return field == ChronoField.INSTANT_SECONDS || field == ChronoField.NANO_OF_SECOND
                    || field == ChronoField.MICRO_OF_SECOND || field == ChronoField.MILLI_OF_SECOND;
        }
        // A null field gives false rather than throwing.
        return field != null && field.r(this);
    }

    /**
     * Gets the value of the specified field from this instant as an {@code int}.
     */
    @Override
    public int g(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND:
                    return b;
                case MICRO_OF_SECOND:
                    return b / 1000;
                case MILLI_OF_SECOND:
                    return b / 1000_000;
                case INSTANT_SECONDS:
                    ChronoField.INSTANT_SECONDS.b.a(a, ChronoField.INSTANT_SECONDS);
                    break;
                default:
                    break;
            }
            // Every field other than the three sub-second ones ends here.
            throw new UnsupportedTemporalTypeException(d_2.a("Unsupported field: ", field));
        }
        return TemporalAccessor.super.l(field).a(field.O(this), field);
    }

    /**
     * Gets the value of the specified field from this instant as a {@code long}.
     */
    @Override
    public long k(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND:
                    return b;
                case MICRO_OF_SECOND:
                    return b / 1000;
                case MILLI_OF_SECOND:
                    return b / 1000_000;
                case INSTANT_SECONDS:
                    // The only field returned as a full long.
                    return a;
            }
            throw new UnsupportedTemporalTypeException(d_2.a("Unsupported field: ", field));
        }
        return field.O(this);
    }

    /**
     * Queries this instant using the specified query.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object d(TemporalQuery query) {
        if (query == TemporalQueries.c) {
            // Precision query: an instant is precise to nanoseconds.
            return ChronoUnit.NANOS;
        }
        if (query == TemporalQueries.b || query == TemporalQueries.a ||
                query == TemporalQueries.e || query == TemporalQueries.d ||
                query == TemporalQueries.f || query == TemporalQueries.g) {
            // These six queries yield null for an instant.
            return null;
        }
        return query.queryFrom(this);
    }

    /**
     * Adjusts the specified temporal object to have this instant.
     */
    @Override
    public Temporal e(Temporal temporal) {
        // Sets seconds first, then nanos.
        return temporal.a(a, ChronoField.INSTANT_SECONDS).a(b, ChronoField.NANO_OF_SECOND);
    }

    /**
     * Returns a copy of this instant with the given seconds and nanoseconds added.
     */
    public final Instant E(long secondsToAdd, long nanosToAdd) {
        // True only when both amounts are zero. In that case the same instance is returned.
        if ((secondsToAdd | nanosToAdd) == 0) {
            return this;
        }
        long epochSec = Math.addExact(a, secondsToAdd);
        epochSec = Math.addExact(epochSec, nanosToAdd / 1000000000L);
        // The remainder keeps its sign, so the sum below can range from -999,999,999 to
        // 1,999,999,998. z normalizes it. For example, 5.1 s minus 300,000,000 ns gives
        // -200,000,000, which becomes 4 s plus 800,000,000 ns.
        nanosToAdd = nanosToAdd % 1000000000L;
        long nanoAdjustment = b + nanosToAdd;
        return z(epochSec, nanoAdjustment);
    }

    /**
     * Returns a copy of this instant with the specified amount of the unit added.
     */
    @Override
    public Instant b(long amountToAdd, TemporalUnit unit) {
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                case NANOS:
                    return E(0, amountToAdd);
                case MICROS:
                    // The amount is split into seconds and leftover nanos, so the whole amount is
                    // never multiplied and cannot overflow. For example, 1500 MILLIS becomes E(1,
                    // 500,000,000).
                    return E(amountToAdd / 1000000L, amountToAdd % 1000000L * 1000L);
                case MILLIS:
                    return E(amountToAdd / 1000L, amountToAdd % 1000L * 1000000L);
                case SECONDS:
                    return E(amountToAdd, 0);
                case MINUTES:
                    // multiplyExact throws ArithmeticException instead of wrapping.
                    return E(Math.multiplyExact(amountToAdd, 60L), 0);
                case HOURS:
                    return E(Math.multiplyExact(amountToAdd, 3600L), 0);
                case HALF_DAYS:
                    return E(Math.multiplyExact(amountToAdd, 43200L), 0);
                case DAYS:
                    return E(Math.multiplyExact(amountToAdd, 86400L), 0);
            }
            // Units longer than DAYS, such as WEEKS, are rejected.
            throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
        }
        return (Instant) unit.r(this, amountToAdd);
    }

    /**
     * Returns a copy of this instant with the specified field set to a new value.
     */
    @Override
    public Temporal a(long newValue, TemporalField field) {
        if (field instanceof ChronoField) {
            ChronoField chronoField = (ChronoField) field;
            chronoField.W(newValue);
            switch (chronoField) {
                case NANO_OF_SECOND:
                    if (newValue != b) {
                        return r(a, (int) newValue);
                    }
                    break;
                case MICRO_OF_SECOND: {
                    // Unchanged values return this, and changed ones go through r.
                    int nanos = (int) newValue * 1000;
                    if (nanos != b) {
                        return r(a, nanos);
                    }
                    break;
                }
                case MILLI_OF_SECOND: {
                    int nanos = (int) newValue * 1000000;
                    if (nanos != b) {
                        return r(a, nanos);
                    }
                    break;
                }
                case INSTANT_SECONDS:
                    if (newValue != a) {
                        return r(newValue, b);
                    }
                    break;
                default:
                    throw new UnsupportedTemporalTypeException(d_2.a("Unsupported field: ", field));
            }
            return this;
        }
        return (Instant) field.U(this, newValue);
    }

    /**
     * Returns a copy of this instant with the specified amount of the unit subtracted.
     */
    @Override
    public Temporal c(long amountToSubtract, TemporalUnit unit) {
        // Long.MIN_VALUE cannot be negated, so it is subtracted as MAX_VALUE plus one more.
        return (amountToSubtract == Long.MIN_VALUE ? b(Long.MAX_VALUE, unit).b(1, unit) : b(-amountToSubtract, unit));
    }

    @Override
    public int compareTo(Object otherInstant) {
        Instant other = (Instant) otherInstant;
        int cmp = Long.compare(this.a, other.a);
        if (cmp != 0) {
            return cmp;
        }
        // Both nanos lie in 0..999,999,999, so the difference fits in an int.
        return this.b - other.b;
    }

    @Override
    public boolean equals(Object otherInstant) {
        if (this == otherInstant) {
            return true;
        }
        if (otherInstant instanceof Instant) {
            Instant other = (Instant) otherInstant;
            return this.a == other.a &&
                    this.b == other.b;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((int) (a ^ (a >>> 32))) + (51 * b);
    }

    /**
     * Outputs this instant using the ISO-8601 instant format.
     */
    @Override
    public String toString() {
        return DateTimeFormatter.f.a(this);
    }

    /**
     * Converts this instant to the number of milliseconds from the epoch of 1970-01-01T00:00:00Z.
     *
     * @throws ArithmeticException if numeric overflow occurs
     */
    public long toEpochMilli() {
        // The result equals a*1000 + b/1,000,000 (floored), but the intermediate stays in range
        // near Long.MIN_VALUE. For example, ofEpochMilli(Long.MIN_VALUE) gives
        // a=-9,223,372,036,854,776 and b=192,000,000. Here a*1000 would overflow, while (a+1)*1000
        // - 808 does not.
        if (a < 0 && b > 0) {
            long millis = Math.multiplyExact(a + 1, 1000L);
            long adjustment = b / 1000_000 - 1000;
            return Math.addExact(millis, adjustment);
        } else {
            long millis = Math.multiplyExact(a, 1000L);
            return Math.addExact(millis, b / 1000_000);
        }
    }

    public long getEpochSecond() {
        return a;
    }

    public int getNano() {
        return b;
    }

    @Override
    public Temporal h(LocalDate date) {
        return (Instant) date.e(this);
    }

    public OffsetDateTime atOffset(ZoneOffset offset) {
        return OffsetDateTime.r(this, offset);
    }

    public ZonedDateTime atZone(ZoneId zone) {
        return ZonedDateTime.ofInstant(this, zone);
    }

    /**
     * Serializes through the shared serialization delegate.
     */
    private Object writeReplace() {
        // Tag 2 marks an Instant in Ser.
        return new Ser((byte) 2, this);
    }

    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        // Objects are read only through Ser. A direct stream of this class is rejected.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }
}
