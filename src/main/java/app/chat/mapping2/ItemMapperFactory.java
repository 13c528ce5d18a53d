/*
 * Provides ItemMapper to Dagger. create() returns a single factory shared through InstanceHolder,
 * while get() and newInstance build a new mapper on each call.
 */
package app.chat.mapping2;

import dagger.internal.Factory;

public final class ItemMapperFactory implements Factory<ItemMapper> {
  @Override
  public ItemMapper get() {
    return newInstance();
  }

  public static ItemMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ItemMapper newInstance() {
    return new ItemMapper();
  }

  public static final class InstanceHolder {
    public static final ItemMapperFactory INSTANCE = new ItemMapperFactory();

    public static ItemMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
