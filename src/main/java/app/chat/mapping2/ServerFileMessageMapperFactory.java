/*
 * Provides ServerFileMessageMapper to Dagger. create() returns the single factory held in
 * InstanceHolder, built when that holder class is first touched; get() and newInstance each return
 * a new mapper rather than a shared one.
 */
package app.chat.mapping2;

import dagger.internal.Factory;

public final class ServerFileMessageMapperFactory implements Factory<ServerFileMessageMapper> {
  @Override
  public ServerFileMessageMapper get() {
    return newInstance();
  }

  public static ServerFileMessageMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ServerFileMessageMapper newInstance() {
    return new ServerFileMessageMapper();
  }

  public static final class InstanceHolder {
    public static final ServerFileMessageMapperFactory INSTANCE = new ServerFileMessageMapperFactory();

    public static ServerFileMessageMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
