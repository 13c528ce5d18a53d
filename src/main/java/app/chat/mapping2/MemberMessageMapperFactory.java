/*
 * Provides MemberMessageMapper to Dagger through one factory shared via InstanceHolder, whose
 * INSTANCE is created when the holder class is first used. Each get() still returns a new mapper.
 */
package app.chat.mapping2;

import dagger.internal.Factory;

public final class MemberMessageMapperFactory implements Factory<MemberMessageMapper> {
  @Override
  public MemberMessageMapper get() {
    return newInstance();
  }

  public static MemberMessageMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MemberMessageMapper newInstance() {
    return new MemberMessageMapper();
  }

  public static final class InstanceHolder {
    public static final MemberMessageMapperFactory INSTANCE = new MemberMessageMapperFactory();

    public static MemberMessageMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
