package ru.yandex.med.kit.ui.base;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Навигация по фрагментам внутри активити
 */
public abstract class FragmentNavigator {

    @NonNull
    public final AppCompatActivity activity;
    public final int containerId;

    public FragmentNavigator(@NonNull final AppCompatActivity activity, final int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    @NonNull
    public AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * Получить текущий фрагмент на активити
     *
     * @return текущий фрагмент в контейнере или null
     */
    public BaseFragment getCurrentFragment() {
        // Null when the container is empty or holds a fragment that is not a BaseFragment.
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(containerId);
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    /**
     * Получить fragment manager
     *
     * @return fragment manager активити
     */
    @NonNull
    public FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * Удалить фрагмент из цепочки
     */
    public void removeFragment() {
        removeFragment(false);
    }

    /**
     * Удалить фрагмент из цепочки с указанием, нужно ли добавить его в back stack
     *
     * @param addToBackStack добавить ли в back stack
     */
    public void removeFragment(final boolean addToBackStack) {
        final Fragment fragment = getFragmentManager().findFragmentById(containerId);
        // Nothing happens when the container is empty.
        if (fragment != null) {
            final FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.remove(fragment);
            if (addToBackStack) {
                // The back-stack name here is the simple class name, while replaceFragment uses
                // the full class name.
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Pops every entry of the back stack.
     */
    public void clearBackStack() {
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Добавить фрагмет в цепочку
     *
     * @param fragment       фрагментик
     * @param addToBackStack добавить ли в back stack
     */
    public void addFragment(@NonNull final Fragment fragment, final boolean addToBackStack) {
        // Same as replaceFragment with both animation arguments set to 0.
        replaceFragment(fragment, addToBackStack, 0, 0);
    }

    /**
     * Замена или добавление нового фрагмента
     *
     * @param fragment       фрагмент, который будем показывать
     * @param addToBackStack добавить ли в back stack
     * @param animEnter      анимация на появление (не используется)
     * @param animExit       анимация на скрытие (не используется)
     */
    public final void replaceFragment(@NonNull final Fragment fragment,
                                 final boolean addToBackStack,
                                 final int animEnter,
                                 final int animExit) {
        final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Tag and back-stack name are both the fragment's full class name. animEnter and animExit
        // are never applied.
        transaction.replace(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Запустить другое активити безо всяких событий
     *
     * @param intent намерение, по которому нужно запустить активити
     */
    public void launchActivity(@NonNull final Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Вернуться назад по back stack, а если он пуст, закрыть текущую активити
     */
    public void close() {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }
}
