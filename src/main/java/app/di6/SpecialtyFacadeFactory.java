/*
 * Each get() takes the current List<PushHandler> from its provider and passes it to
 * FacadeModule.bindSpecialtyFacade to obtain a SurveyApi. The list goes over exactly as the
 * provider returns it, and a null SurveyApi throws a NullPointerException.
 */
package app.di6;

import app.push2.PushHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.SurveyApi;
import java.util.List;
import javax.inject.Provider;

/**
 * Supplies SurveyApi from FacadeModule.bindSpecialtyFacade, which is static, so no module instance is held.
 */
public final class SpecialtyFacadeFactory implements Factory<SurveyApi> {
  public final Provider<List<PushHandler>> handlersProvider;

  public SpecialtyFacadeFactory(Provider<List<PushHandler>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public SurveyApi get() {
    return bindSpecialtyFacade(handlersProvider.get());
  }

  public static SpecialtyFacadeFactory create(Provider<List<PushHandler>> handlersProvider) {
    return new SpecialtyFacadeFactory(handlersProvider);
  }

  /**
   * Callers holding a handler list can use this static method directly, with the same null check.
   */
  public static SurveyApi bindSpecialtyFacade(List<PushHandler> handlers) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindSpecialtyFacade(handlers));
  }
}
