/*
 * Dagger factory for AccountMapper. create returns one shared factory held by the nested holder
 * class, which builds it the first time the holder is used. get and provideAccountMapper build a
 * new mapper on every call.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class AccountMapperFactory implements Factory<AccountMapper> {
  public static AccountMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AccountMapper provideAccountMapper() {
    return new AccountMapper();
  }

  @Override
  public AccountMapper get() {
    return provideAccountMapper();
  }

  public static final class InstanceHolder {
    public static final AccountMapperFactory INSTANCE = new AccountMapperFactory();

    public static AccountMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
