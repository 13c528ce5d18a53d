/*
 * Keeps the wallet's Dagger component in a static field and builds intents for the wallet screen.
 * initialize must run before createIntent, which throws while the component is null. getComponent
 * likewise returns null until then.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import app.tracking2.TrackerDispatcher;
import di.garvavo.DaggerGarvavoComponent;
import di.garvavo.GarvavoComponent;
import di.garvavo.GarvavoModule;
import payment.PaymentGateway;
import payment.PaymentMethodHolder;
import payment.view.PaymentPayloads;
import ru.yandex.med.wallet.ui.WalletActivity;

public class WalletFacade {
    public static GarvavoComponent component;

    public static Intent createIntent(Context context, PaymentPayloads payload) {
        // The check runs on every call; calling initialize again simply replaces the stored
        // component.
        if (component == null) {
            throw new RuntimeException("call Wallet.init() in application");
        }
        return WalletActivity.createIntent(context, payload);
    }

    public static GarvavoComponent getComponent() {
        return component;
    }

    public static void initialize(Context context, String environment, TrackerDispatcher tracker, PaymentGateway gateway, PaymentMethodHolder holder) {
        component = DaggerGarvavoComponent.builder().setModule(new GarvavoModule(context, tracker, gateway)).setAppDependencies(holder).build();
    }
}
