/*
 * Builds launch intents for the card binding, card management and CVN entry screens, each carrying
 * its options under that screen's own extra key, and reads each screen's Parcelable result back
 * from the returned intent under the matching result key. It also fetches the card list
 * synchronously. The OAuth token is wrapped in a request and sent through a service created for
 * the chosen billing environment, and the response becomes either the list of cards or an
 * exception. The stored context is the source of every intent and is also used to build the
 * service.
 */
package com.yandex.auth.wallet.api.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yandex.auth.wallet.activity.CardBindingActivity;
import com.yandex.auth.wallet.activity.CardManagementActivity;
import com.yandex.auth.wallet.activity.CvnEntryActivity;
import com.yandex.auth.wallet.api.Card;
import com.yandex.auth.wallet.api.CardBindingOptions;
import com.yandex.auth.wallet.api.CardBindingResult;
import com.yandex.auth.wallet.api.CardManagementOptions;
import com.yandex.auth.wallet.api.CardManagementResult;
import com.yandex.auth.wallet.api.CvnEntryOptions;
import com.yandex.auth.wallet.api.CvnEntryResult;
import com.yandex.auth.wallet.api.WalletApi;
import com.yandex.auth.wallet.api.exception.InvalidTokenException;
import com.yandex.auth.wallet.network.ApiErrors;
import com.yandex.auth.wallet.network.request.ApiRequest;
import com.yandex.auth.wallet.network.request.AuthTokenRequest;
import com.yandex.auth.wallet.network.response.CardsResponse;
import com.yandex.auth.wallet.provider.WalletProvider;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class WalletApiImpl implements WalletApi {

    private final Context context;

    public WalletApiImpl(Context context) {
        this.context = context;
    }

    @Override
    public Intent createCardBindingIntent(CardBindingOptions options) {
        return new Intent(context, CardBindingActivity.class).putExtra(CardBindingActivity.EXTRA_OPTIONS, options);
    }

    @Override
    public Intent createCardManagementIntent(CardManagementOptions options) {
        return new Intent(context, CardManagementActivity.class).putExtra(CardManagementActivity.EXTRA_OPTIONS, options);
    }

    @Override
    public Intent createCvnEntryIntent(CvnEntryOptions options) {
        return new Intent(context, CvnEntryActivity.class).putExtra(CvnEntryActivity.EXTRA_OPTIONS, options);
    }

    /**
     * getParcelableExtra returns null when the result extra is absent, so a screen that closed
     * without a result yields null here; data itself is dereferenced and must not be null.
     */
    @Override
    public CardBindingResult extractCardBindingResult(Intent data) {
        return data.getParcelableExtra(CardBindingActivity.EXTRA_RESULT);
    }

    @Override
    public CardManagementResult extractCardManagementResult(Intent data) {
        return data.getParcelableExtra(CardManagementActivity.EXTRA_RESULT);
    }

    @Override
    public CvnEntryResult extractCvnEntryResult(Intent data) {
        return data.getParcelableExtra(CvnEntryActivity.EXTRA_RESULT);
    }

    /**
     * Retrofit's execute() blocks until the HTTP call finishes, so this method belongs off the
     * Android main thread.
     */
    @Override
    public List<Card> getCards(String oauthToken, int billingEnvironment) throws IOException, InvalidTokenException {

        ApiRequest<AuthTokenRequest> request = new ApiRequest<>(new AuthTokenRequest(oauthToken));
        Response<CardsResponse> response = WalletProvider.create(context, billingEnvironment).paymentMethods(request).execute();
        // Only an error whose parsed status equals "no_auth" becomes InvalidTokenException; any
        // other failure, including a null status, is reported as a generic IOException.
        if (!response.isSuccessful()) {
            ApiErrors errors = ApiErrors.parse(response);
            if (TextUtils.equals(errors.status, "no_auth")) {
                throw new InvalidTokenException();
            } else {
                throw new IOException("Unsuccessful cards listing request");
            }
        }
        // A successful response that carries no card list is treated as a failure rather than as
        // an empty list.
        if (response.body().cardList == null) {
            throw new IOException("Unsuccessful cards listing request");
        }

        return response.body().cardList.getCards();

    }

}
