/*
 * Dagger factory for ClipboardWriter. get resolves the context from its provider on each call and
 * builds a new writer every time; the static create and newInstance build the factory or a writer
 * directly.
 */
package app.valronix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ClipboardWriterFactory implements Factory<ClipboardWriter> {
  public final Provider<Context> contextProvider;

  public ClipboardWriterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardWriter get() {
    return newInstance(contextProvider.get());
  }

  public static ClipboardWriterFactory create(Provider<Context> contextProvider) {
    return new ClipboardWriterFactory(contextProvider);
  }

  public static ClipboardWriter newInstance(Context context) {
    return new ClipboardWriter(context);
  }
}
