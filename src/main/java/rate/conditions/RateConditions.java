/*
 * Keeps rate conditions in a map keyed by name, seeded with the given collection under
 * "default_conditions" and extended by an optional provider. A key counts as satisfied only if it
 * exists and every condition under it passes.
 */
package rate.conditions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.med.rate.condition.Condition;

/**
 * Rate conditions grouped by key
 */
public final class RateConditions {

    public final Map<String, Collection<Condition>> conditions = new HashMap<>();

    public RateConditions(Collection<Condition> conditions, ConditionProvider conditionProvider) {
        this.conditions.put("default_conditions", conditions);

        if (conditionProvider != null) {
            // putAll runs after the default entry is added, so a provider key "default_conditions"
            // replaces the constructor's collection.
            this.conditions.putAll(conditionProvider.getConditions());
        }
    }

    public Collection<Condition> getConditionsFor(String key) {
        if (conditions.containsKey(key)) {
            return conditions.get(key);
        }
        return Collections.emptyList();
    }

    public boolean isSatisfied(String key) {
        if (!conditions.containsKey(key)) {
            // If no conditions to show, then reject
            return false;
        }

        // A present key with an empty collection passes this loop and returns true.
        for (Condition condition : conditions.get(key)) {
            if (!condition.isSatisfied()) {
                return false;
            }
        }
        return true;
    }
}
