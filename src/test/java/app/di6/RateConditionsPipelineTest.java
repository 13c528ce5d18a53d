/*
 * Checks the rate-us condition pipeline from PipelineModule. The consultation condition key is
 * satisfied only when the account repository reports authorized. The repository is a dynamic proxy
 * that answers isAuthorized with the given flag and throws on any other method.
 */
package app.di6;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;

import domain.Repository;
import km.ConditionSource;
import rate.conditions.RateConditions;
import ru.yandex.med.rate.condition.Condition;

/** The rate-us conditions the app hands the rate module (getConditionProvider at start). */
public class RateConditionsPipelineTest {

    @Test
    public void promptAfterAConsultationIsDueOnlyForASignedInUser() {
        assertTrue(conditions(true).isSatisfied("GARVAVO_CONDITIONS_KEY"));
        assertFalse(conditions(false).isSatisfied("GARVAVO_CONDITIONS_KEY"));
    }

    private static RateConditions conditions(boolean authorized) {
        // If the filter calls any Repository method besides isAuthorized, the proxy throws
        // UnsupportedOperationException and the test fails.
        Repository account = (Repository) Proxy.newProxyInstance(Repository.class.getClassLoader(),
                new Class<?>[]{Repository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("isAuthorized")) {
                        return authorized;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        PipelineModule module = new PipelineModule();
        // With an empty condition list, the answer for the key comes from the pipeline alone.
        return new RateConditions(Collections.<Condition>emptyList(),
                module.createPipeline(module.createFilter(account), new ConditionSource()));
    }
}
