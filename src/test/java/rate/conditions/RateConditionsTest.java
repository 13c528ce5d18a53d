/*
 * Builds RateConditions from a default list of conditions and an optional provider of condition
 * lists by key. It then asks isSatisfied for a key while a Counter behind a ThresholdCondition
 * changes.
 */
package rate.conditions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import ru.yandex.med.rate.condition.Condition;
import ru.yandex.med.rate.condition.Counter;
import ru.yandex.med.rate.condition.ThresholdCondition;

/** Rate-us conditions: the prompt is due only when every condition of its key holds. */
public class RateConditionsTest {

    @Test
    public void promptIsDueOnceTheCounterReachesItsThresholdAndNotAfterReset() {
        Counter launches = new Counter();
        RateConditions conditions = new RateConditions(
                Collections.<Condition>singletonList(new ThresholdCondition(launches, 2)), null);
        launches.increment();
        assertFalse(conditions.isSatisfied("default_conditions"));
        launches.increment();
        assertTrue(conditions.isSatisfied("default_conditions"));
        launches.reset();
        assertFalse(conditions.isSatisfied("default_conditions"));
    }

    @Test
    public void providerEntriesReplaceTheDefaultsAndUnknownKeysAreRefused() {
        Counter launches = new Counter();
        // The provider maps the key to an empty list, which holds with nothing to check. The
        // default threshold of 5, on a counter still at 0, is therefore not used.
        Map<String, Collection<Condition>> provided = Collections.singletonMap("default_conditions",
                Collections.<Condition>emptyList());
        RateConditions conditions = new RateConditions(
                Collections.<Condition>singletonList(new ThresholdCondition(launches, 5)), () -> provided);
        assertTrue(conditions.isSatisfied("default_conditions"));
        // A key the provider does not hold is refused rather than falling back to the defaults.
        assertFalse(conditions.isSatisfied("after_booking"));
    }
}
