/*
 * createFilter wraps a Repository in RepositoryConditions. createPipeline joins such a filter with
 * a ConditionSource into a CombinedConditions, returned as a ConditionProvider. Each call makes
 * new objects.
 */
package app.di6;

import km.CombinedConditions;
import km.ConditionSource;
import km.RepositoryConditions;
import domain.Repository;
import rate.conditions.ConditionProvider;

public class PipelineModule {
    public ConditionProvider createPipeline(RepositoryConditions filter, ConditionSource source) {
        return new CombinedConditions(filter, source);
    }

    public RepositoryConditions createFilter(Repository repository) {
        return new RepositoryConditions(repository);
    }
}
