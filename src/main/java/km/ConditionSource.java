package km;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rate.conditions.ConditionProvider;
import ru.yandex.med.rate.condition.Condition;

/**
 * The app's own rate-us prompts, by the key the screens ask with: GARVAVO_CONDITIONS_KEY after a
 * finished consultation (valronix.GarvavoFragment). Each key has no conditions of its own here.
 */
public class ConditionSource implements ConditionProvider {

    public static final Collection<String> KEYS = Arrays.asList("GARVAVO_CONDITIONS_KEY");

    @Override
    public Map<String, Collection<Condition>> getConditions() {
        Map<String, Collection<Condition>> conditions = new HashMap<>();
        for (String key : KEYS) {
            conditions.put(key, Collections.<Condition>emptyList());
        }
        return conditions;
    }
}
