package km;

import domain.Repository;
import ru.yandex.med.rate.condition.Condition;

/**
 * The account filter of the rate-us conditions: a prompt is shown only to a signed-in user.
 */
public class RepositoryConditions implements Condition {

    public final Repository repository;

    public RepositoryConditions(Repository repository) {
        this.repository = repository;
    }

    @Override
    public boolean isSatisfied() {
        return repository.isAuthorized();
    }
}
