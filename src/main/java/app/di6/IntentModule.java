package app.di6;

import android.content.Intent;

import app.dynamiclink.DynamicLinkSource;
import promocode.PromocodeProvider;

/**
 * Binds the intent a screen was started with, and the promo code source read from that intent.
 */
public class IntentModule {

  public final Intent intent;

  public IntentModule(Intent intent) {
    this.intent = intent;
  }

  public Intent getIntent() {
    return intent;
  }

  public PromocodeProvider createCommand(Intent intent) {
    return new DynamicLinkSource(intent);
  }
}
