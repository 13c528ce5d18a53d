/*
 * Assembles a DefaultAccountService from a password-change task and an account-deactivation task,
 * each taken from its own provider when get is called. The static newInstance does the actual
 * construction and can be called directly with ready-made tasks, bypassing the providers.
 */
package org.matrix.android.sdk.internal.session.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAccountService_Factory implements Factory<DefaultAccountService> {
  private final Provider<ChangePasswordTask> changePasswordTaskProvider;

  private final Provider<DeactivateAccountTask> deactivateAccountTaskProvider;

  public DefaultAccountService_Factory(Provider<ChangePasswordTask> changePasswordTaskProvider,
      Provider<DeactivateAccountTask> deactivateAccountTaskProvider) {
    this.changePasswordTaskProvider = changePasswordTaskProvider;
    this.deactivateAccountTaskProvider = deactivateAccountTaskProvider;
  }

  @Override
  public DefaultAccountService get() {
    // Both tasks are requested anew on each call, so two services built by this factory share task
    // objects only if those providers are scoped.
    return newInstance(changePasswordTaskProvider.get(), deactivateAccountTaskProvider.get());
  }

  public static DefaultAccountService_Factory create(
      Provider<ChangePasswordTask> changePasswordTaskProvider,
      Provider<DeactivateAccountTask> deactivateAccountTaskProvider) {
    return new DefaultAccountService_Factory(changePasswordTaskProvider, deactivateAccountTaskProvider);
  }

  public static DefaultAccountService newInstance(ChangePasswordTask changePasswordTask,
      DeactivateAccountTask deactivateAccountTask) {
    // A plain constructor call in parameter order needs no checkNotNullFromProvides step, unlike
    // the module-backed factories, because a constructor cannot return null.
    return new DefaultAccountService(changePasswordTask, deactivateAccountTask);
  }
}
