/*
 * Dagger injector that sets CheckoutPresenter's schedule data source, taking a fresh value from
 * its provider on each injectMembers call.
 */
package ru.yandex.med.ui.checkout;

import javax.inject.Provider;

import ru.yandex.med.schedule.ScheduleDataSource;

import dagger.MembersInjector;

public final class CheckoutPresenterMembersInjector implements MembersInjector<CheckoutPresenter> {

  private final Provider<ScheduleDataSource> scheduleDataSourceProvider;

  public CheckoutPresenterMembersInjector(Provider<ScheduleDataSource> scheduleDataSourceProvider) {
    this.scheduleDataSourceProvider = scheduleDataSourceProvider;
  }

  public static dagger.MembersInjector<CheckoutPresenter> create(Provider<ScheduleDataSource> scheduleDataSourceProvider) {
    return new CheckoutPresenterMembersInjector(scheduleDataSourceProvider);
  }

  @Override
  public void injectMembers(CheckoutPresenter instance) {
    injectSchedule(instance, scheduleDataSourceProvider.get());
  }

    public static void injectSchedule(CheckoutPresenter checkoutPresenter, ScheduleDataSource scheduleDataSource) {
        // The value lands in the scheduleFacade field; injectSchedule can also be called directly
        // to set it without a provider.
        checkoutPresenter.scheduleFacade = scheduleDataSource;
    }
}
