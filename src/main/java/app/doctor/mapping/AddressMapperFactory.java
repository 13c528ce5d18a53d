/*
 * Dependency-injection factory for AddressMapper. create hands out the one factory held by the
 * nested holder class, and get or newInstance construct a fresh mapper each time, since the mapper
 * keeps no state.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class AddressMapperFactory implements Factory<AddressMapper> {
  public static AddressMapperFactory create() {
    return AddressMapperFactoryHolder.getInstance();
  }

  public static AddressMapper newInstance() {
    return new AddressMapper();
  }

  @Override
  public AddressMapper get() {
    return newInstance();
  }

  public static final class AddressMapperFactoryHolder {
    public static final AddressMapperFactory instance = new AddressMapperFactory();

    public static AddressMapperFactory getInstance() {
      return instance;
    }
  }
}
