package ru.yandex.med.ui.checkout;

import ru.yandex.med.schedule.ScheduleDataSource;

import dagger.MembersInjector;

/**
 * Fills CheckoutPresenter.scheduleFacade; the method name does not match the field.
 */
public final class CheckoutPresenterMembersInjector implements MembersInjector<CheckoutPresenter> {
    public static void injectSchedule(CheckoutPresenter checkoutPresenter, ScheduleDataSource scheduleDataSource) {
        checkoutPresenter.scheduleFacade = scheduleDataSource;
    }
}
