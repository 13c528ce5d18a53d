package ru.yandex.med.wallet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.payment.WalletResult;

import payment.view.PaymentPayloads;
import payment.view.WalletFragment;

import ru.yandex.med.kit.ui.base.BaseActivity;

/**
 * Shows the payment page for one purchase (WalletFragment) and hands its outcome back to the
 * screen that started it: a WalletResult on RESULT_OK, or the error that ended the payment.
 */
public class WalletActivity extends BaseActivity {

    private static final String EXTRA_WALLET_DATA = "EXTRA_WALLET_DATA";
    private static final String EXTRA_WALLET_RESULT = "EXTRA_WALLET_RESULT";
    private static final String EXTRA_WALLET_ERROR = "EXTRA_WALLET_ERROR";
    /** The result code of a payment ended by an error (the checkout reads the error under it). */
    public static final int RESULT_WALLET_ERROR = 2;

    public static Intent createIntent(Context context, PaymentPayloads payload) {
        return new Intent(context, WalletActivity.class).putExtra(EXTRA_WALLET_DATA, payload);
    }

    @Nullable
    public static WalletResult getWalletResult(@Nullable Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_WALLET_RESULT);
    }

    @Nullable
    public static Throwable getWalletError(@Nullable Intent data) {
        return data == null ? null : (Throwable) data.getSerializableExtra(EXTRA_WALLET_ERROR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PaymentPayloads payload = getIntent().getParcelableExtra(EXTRA_WALLET_DATA);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, WalletFragment.newInstance(payload))
                    .commit();
        }
    }

    /**
     * The payment page consumes back itself (it goes back in the page, or asks for the payment's
     * status and closes).
     */
    @Override
    public void onBackPressed() {
        WalletFragment fragment = (WalletFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment == null || !fragment.isCancelled()) {
            super.onBackPressed();
        }
    }

    public void finishWithResultCode(int resultCode) {
        setResult(resultCode);
        finish();
    }

    public void finishWithResult(WalletResult result) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_WALLET_RESULT, result));
        finish();
    }

    /**
     * A null error (the page was closed) ends the screen as cancelled; an error ends it with
     * RESULT_WALLET_ERROR.
     */
    public void finishWithError(@Nullable Throwable error) {
        if (error == null) {
            finishWithResultCode(Activity.RESULT_CANCELED);
            return;
        }
        setResult(RESULT_WALLET_ERROR, new Intent().putExtra(EXTRA_WALLET_ERROR, error));
        finish();
    }
}
