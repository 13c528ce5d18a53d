/*
 * Supplies ContactMapper to the dependency graph. create gives the one factory kept in the nested
 * holder class, while get and newInstance build a new stateless mapper on each call.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class ContactMapperFactory implements Factory<ContactMapper> {
  public static ContactMapperFactory create() {
    return ContactMapperFactoryHolder.getInstance();
  }

  public static ContactMapper newInstance() {
    return new ContactMapper();
  }

  @Override
  public ContactMapper get() {
    return newInstance();
  }

  public static final class ContactMapperFactoryHolder {
    public static final ContactMapperFactory instance = new ContactMapperFactory();

    public static ContactMapperFactory getInstance() {
      return instance;
    }
  }
}
