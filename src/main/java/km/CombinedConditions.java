package km;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rate.conditions.ConditionProvider;
import ru.yandex.med.rate.condition.Condition;

/**
 * The rate-us conditions handed to the rate module: every key of the source with its own
 * conditions followed by the filter.
 */
public class CombinedConditions implements ConditionProvider {

    public final Condition filter;
    public final ConditionProvider source;

    public CombinedConditions(Condition filter, ConditionProvider source) {
        this.filter = filter;
        this.source = source;
    }

    @Override
    public Map<String, Collection<Condition>> getConditions() {
        Map<String, Collection<Condition>> combined = new HashMap<>();
        for (Map.Entry<String, Collection<Condition>> entry : source.getConditions().entrySet()) {
            List<Condition> conditions = new ArrayList<>(entry.getValue());
            conditions.add(filter);
            combined.put(entry.getKey(), conditions);
        }
        return combined;
    }
}
