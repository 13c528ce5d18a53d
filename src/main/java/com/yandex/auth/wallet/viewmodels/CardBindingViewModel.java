/*
 * Holds the UI state for adding a card: a loading flag, one-shot error and result events, and a
 * card preview that starts as a placeholder built from resources. As the user types a number, the
 * first six digits go to a BIN lookup, and the CardInfo that comes back replaces the preview. A
 * bind call sends the full card data to the wallet service for the chosen billing environment.
 * Both network paths deliver their results through static handlers that take the model explicitly
 * and publish with postValue, so the handlers work from any thread. A successful bind is reported
 * to the repository's tracker before the result event is posted.
 */
package com.yandex.auth.wallet.viewmodels;

import android.app.Application;

import com.yandex.auth.wallet.R;
import com.yandex.auth.wallet.api.CardBindingResult;
import com.yandex.auth.wallet.api.WalletErrors;
import com.yandex.auth.wallet.common.SingleLiveEvent;
import com.yandex.auth.wallet.network.BinService;
import com.yandex.auth.wallet.network.WalletService;
import com.yandex.auth.wallet.network.request.ApiRequest;
import com.yandex.auth.wallet.network.request.BindCardRequest;
import com.yandex.auth.wallet.network.response.BindingResponse;
import com.yandex.auth.wallet.network.response.CardInfo;
import com.yandex.auth.wallet.provider.WalletProvider;
import com.yandex.auth.wallet.repository.CardBindingRepository;
import com.yandex.auth.wallet.repository.state.CardBindingState;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardBindingViewModel extends AndroidViewModel {

    private static final String TAG = "CardBindingViewModel";

    private final CardBindingRepository repository;

    /**
     * Set to false in the constructor; the bind handler sets it back to false on every outcome.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final SingleLiveEvent<WalletErrors> errors = new SingleLiveEvent<>();

    public final SingleLiveEvent<CardBindingResult> bindingResult = new SingleLiveEvent<>();

    public final MutableLiveData<CardInfo> cardPreview = new MutableLiveData<>();
    /**
     * Built once in the constructor and reused whenever fewer than six digits are entered, so the
     * preview can be reset without another lookup.
     */
    public final CardInfo newCardPlaceholder;
    /**
     * A new service instance is created on every call, for the given billing environment.
     */
    private WalletService getService(int billingEnvironment) {
        return WalletProvider.create(getApplication(), billingEnvironment);
    }

    public final BinService binService;

    public CardBindingViewModel(Application application, CardBindingRepository repository, BinService binService) {
        super(application);

        isLoading.setValue(Boolean.FALSE);
        this.repository = repository;
        this.binService = binService;
        newCardPlaceholder = buildNewCardPlaceholder();
        cardPreview.setValue(newCardPlaceholder);

    }

    /**
     * Holds the lookup in flight so that a newer BIN or a number that is too short can cancel it;
     * pendingBin holds the six digits that call was made for.
     */
    public Call<CardInfo> pendingBinCall;
    private String pendingBin;

    /**
     * A failure is only printed, and a response with no body leaves the current preview as it is.
     */
    public static void handleCardTypeResponse(CardBindingViewModel model, Response response, Throwable th)
    {
        if (th != null) {
            th.printStackTrace();
        } else if (response != null && response.body() != null) {
            model.cardPreview.postValue((CardInfo) response.body());
        }
    }

    private void onCardTypeResponse(Response response, Throwable th) {
        handleCardTypeResponse(this, response, th);

    }

    /**
     * The phone number is always sent empty and allowCascadeAuth is always 1; success and failure
     * both go to handleBindResponse.
     */
    private void bindCard(int billingEnvironment, String number, String expMonth, String expYear, String cvn, String holder, int cardType)
    {
        BindCardRequest.Builder builder = new BindCardRequest.Builder();
        builder.number = number;
        builder.expMonth = expMonth;
        builder.expYear = expYear;
        builder.cvn = cvn;
        builder.holder = holder;
        builder.cardType = cardType;
        builder.phoneNumber = "";
        builder.allowCascadeAuth = 1;
        ApiRequest request = new ApiRequest<>(new BindCardRequest(builder, (byte) 0));
        getService(billingEnvironment).bindCard(request).enqueue(new Callback<BindingResponse>() {
            @Override
            public void onResponse(Call<BindingResponse> call, Response<BindingResponse> response) {
                CardBindingViewModel.handleBindResponse(CardBindingViewModel.this, response, null);
            }

            @Override
            public void onFailure(Call<BindingResponse> call, Throwable t) {
                CardBindingViewModel.handleBindResponse(CardBindingViewModel.this, null, t);
            }
        });
    }

    /**
     * Loading is cleared first, whatever the outcome. A thrown exception, or a response that is
     * missing or unsuccessful, is turned into WalletErrors on the errors event. On success the
     * payment method id is wrapped in a CardBindingResult with the code 1, tracked as
     * PAYMENT_METHOD_ADDED_SUCCESS, and then posted.
     */
    public static void handleBindResponse(CardBindingViewModel model, Response response, Throwable th)
    {
        model.isLoading.postValue(Boolean.FALSE);

        if (th != null) {
            WalletErrors errors = WalletErrors.fromException(th);
            model.errors.postValue(errors);

        } else if (response == null || !response.isSuccessful()) {
            WalletErrors errors = WalletErrors.fromResponse(response);
            model.errors.postValue(errors);

        } else {
            BindingResponse bindingResponse = (BindingResponse) response.body();
            CardBindingResult result = new CardBindingResult(1, bindingResponse.paymentMethodId);
            CardBindingRepository repository = model.repository;
            repository.tracker.track(CardBindingState.PAYMENT_METHOD_ADDED_SUCCESS);
            model.bindingResult.postValue(result);
        }
    }

    private void onBindResponse(Response response, Throwable th)
    {
        handleBindResponse(this, response, th);
    }

    /**
     * Spaces are stripped first, so "1234 56" counts as six digits. A lookup starts whenever the
     * first six digits change, and longer input with the same BIN keeps the preview from that lookup.
     */
    private void onCardNumberChanged(String newText)
    {
        newText = newText.replaceAll(" ", "");
        // Below six digits the placeholder comes back and any running lookup is cancelled. A
        // cancelled Retrofit call fails instead of replying, so a late reply cannot overwrite the
        // reset preview.
        if (newText.length() < 6) {
            cardPreview.setValue(newCardPlaceholder);
            // Clearing the BIN makes retyping the same six digits start a fresh lookup.
            pendingBin = null;

            if (pendingBinCall != null) {
                pendingBinCall.cancel();
            }
        } else if (!newText.substring(0, 6).equals(pendingBin)) {
            if (pendingBinCall != null) {
                pendingBinCall.cancel();
            }
            pendingBin = newText.substring(0, 6);
            pendingBinCall = binService.determinateCardType(pendingBin);
            pendingBinCall.enqueue(new Callback<CardInfo>() {
                @Override
                public void onResponse(Call<CardInfo> call, Response<CardInfo> response) {
                    CardBindingViewModel.handleCardTypeResponse(CardBindingViewModel.this, response, null);
                }

                @Override
                public void onFailure(Call<CardInfo> call, Throwable t) {
                    CardBindingViewModel.handleCardTypeResponse(CardBindingViewModel.this, null, t);
                }
            });
        }
    }

    /**
     * The color becomes "#RRGGBB" because the 0xFFFFFF mask drops the alpha byte, so 0xFF336699
     * turns into "#336699"; the text color is always white.
     */
    private CardInfo buildNewCardPlaceholder()
    {
        CardInfo newCardPlaceholder = new CardInfo(getApplication().getString(R.string.wallet_card_binding_new_card),
                String.format("#%06X", (getApplication().getResources().getColor(R.color.wallet_default_card_color) & 0xFFFFFF)),
                "#ffffff");
        return newCardPlaceholder;
    }


}
