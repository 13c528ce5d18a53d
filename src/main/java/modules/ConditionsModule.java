package modules;

import java.util.Collections;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import rate.conditions.ConditionProvider;
import rate.conditions.RateConditions;
import ru.yandex.med.rate.condition.Condition;
import ru.yandex.med.rate.condition.ThresholdCondition;
import tracker.TrackingManager;

/**
 * The default conditions: the app was started {@link #LAUNCHES_THRESHOLD} times since the
 * rate-us screen was last shown. The provider's entries go over them.
 */
@Module
public class ConditionsModule {

    public static final int LAUNCHES_THRESHOLD = 3;

    private final ConditionProvider conditionProvider;

    public ConditionsModule(ConditionProvider conditionProvider) {
        this.conditionProvider = conditionProvider;
    }

    @Provides
    @Singleton
    public RateConditions provideConditions(TrackingManager trackingManager) {
        return new RateConditions(Collections.<Condition>singletonList(
                new ThresholdCondition(trackingManager.getLaunches(), LAUNCHES_THRESHOLD)),
                conditionProvider);
    }
}
