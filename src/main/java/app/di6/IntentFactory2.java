/*
 * Exposes the Intent returned by IntentModule.getIntent. get() delegates to the static provide,
 * which turns a null Intent into a NullPointerException.
 */
package app.di6;

import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntentFactory2 implements Factory<Intent> {
  public final IntentModule module;

  public IntentFactory2(IntentModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    return provide(module);
  }

  public static IntentFactory2 create(IntentModule module) {
    return new IntentFactory2(module);
  }

  public static Intent provide(IntentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getIntent());
  }
}
