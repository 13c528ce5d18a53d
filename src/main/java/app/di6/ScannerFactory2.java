/*
 * Factory that supplies a SimpleMapper by calling provideSimpleMapper on the MapperModule it
 * holds.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapping.SimpleMapper;

public final class ScannerFactory2 implements Factory<SimpleMapper> {
  public final MapperModule component;

  public ScannerFactory2(MapperModule component) {
    this.component = component;
  }

  public static ScannerFactory2 create(MapperModule component) {
      return new ScannerFactory2(component);
  }

  public static SimpleMapper provideScanner(MapperModule component) {
    // provideSimpleMapper builds a new SimpleMapper each time, so every get() yields a separate
    // mapper.
    return Preconditions.checkNotNullFromProvides(component.provideSimpleMapper());
  }

  @Override
  public SimpleMapper get() {
    return provideScanner(component);
  }
}
