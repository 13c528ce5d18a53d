package rate.conditions;

import java.util.Collection;
import java.util.Map;

import ru.yandex.med.rate.condition.Condition;

/**
 * Provides rate conditions grouped by key.
 */
public interface ConditionProvider {

    /**
     * RateConditions puts these entries over its defaults, replacing any entry with the same key.
     */
    Map<String, Collection<Condition>> getConditions();
}
