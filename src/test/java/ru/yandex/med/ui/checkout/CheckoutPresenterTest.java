package ru.yandex.med.ui.checkout;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.payment.WalletResult;

/**
 * The checkout screen gets the card payment's result back from the wallet screen; a result that
 * arrives while the checkout view is detached (as onActivityResult does) is kept and handed over
 * once, when the screen asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckoutPresenterTest {

    private static CheckoutView recorder(List<String> calls) {
        return (CheckoutView) Proxy.newProxyInstance(CheckoutView.class.getClassLoader(), new Class<?>[]{CheckoutView.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "view";
                    }
                    calls.add(method.getName() + (args == null ? "" : " " + Arrays.asList(args)));
                    return null;
                });
    }

    @Test
    public void paymentResultReachesTheCheckoutScreenOnce() {
        List<String> screen = new ArrayList<>();
        CheckoutView view = recorder(screen);
        CheckoutPresenter presenter = new CheckoutPresenter();
        WalletResult paid = new WalletResult.Success("order-12");

        presenter.onWalletResult(paid);
        presenter.attachView(view);
        presenter.sendPendingWalletResult();
        presenter.sendPendingWalletResult();

        assertEquals(Arrays.asList("finishWithWalletResult [" + paid + "]"), screen);
    }
}
