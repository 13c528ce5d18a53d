package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import garvavo.attach.AttachRouter;

/**
 * Supplies the AttachRouter from createCallController: a new PhotoCaptureScreen for the module's
 * session and callId on each get().
 */
public final class AttachRouterFactory implements Factory<AttachRouter> {
  public final CallSessionModule module;

  public AttachRouterFactory(CallSessionModule module) {
    this.module = module;
  }

  @Override
  public AttachRouter get() {
    return provide(module);
  }

  public static AttachRouterFactory create(CallSessionModule module) {
    return new AttachRouterFactory(module);
  }

  public static AttachRouter provide(CallSessionModule module) {
    return Preconditions.checkNotNullFromProvides(module.createCallController());
  }
}
