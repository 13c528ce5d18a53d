/*
 * Backs the card list screen. It loads the user's cards from the wallet service and wraps each one
 * in a CardItem, and for every card that has a BIN it starts a lookup whose reply fills in that
 * item's image URL. Unbinding a card raises a loading flag and reports failures on a separate
 * action-error event, so load errors and action errors stay apart. Image updates change a CardItem
 * in place and then re-post the current list so that observers redraw. Network callbacks go
 * through static handlers that take the model explicitly and publish with postValue.
 */
package com.yandex.auth.wallet.viewmodels;

import android.app.Application;

import com.yandex.auth.wallet.api.Card;
import com.yandex.auth.wallet.api.WalletErrors;
import com.yandex.auth.wallet.common.CardItem;
import com.yandex.auth.wallet.common.SingleLiveEvent;
import com.yandex.auth.wallet.network.BinService;
import com.yandex.auth.wallet.network.WalletService;
import com.yandex.auth.wallet.network.model.CardList;
import com.yandex.auth.wallet.network.request.ApiRequest;
import com.yandex.auth.wallet.network.request.AuthTokenRequest;
import com.yandex.auth.wallet.network.request.UnbindCardRequest;
import com.yandex.auth.wallet.network.response.CardInfo;
import com.yandex.auth.wallet.network.response.CardsResponse;
import com.yandex.auth.wallet.network.response.UnbindResponse;
import com.yandex.auth.wallet.provider.WalletProvider;
import com.yandex.auth.wallet.repository.CardManagementRepository;
import com.yandex.auth.wallet.repository.state.CardManagementState;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardManagementViewModel extends AndroidViewModel {
    private static final String TAG = "CardManagementViewModel";

    private final CardManagementRepository repository;
    private final BinService binService;

    /**
     * Each load result first sets this to null. It then holds the built items, an empty list, or
     * stays null after an error.
     */
    public final MutableLiveData<List<CardItem>> cards = new MutableLiveData<>();
    public final SingleLiveEvent<WalletErrors> loadError = new SingleLiveEvent<>();

    /**
     * Set to false at construction; an unbind raises it, and handleUnbindResponse lowers it again.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final SingleLiveEvent<WalletErrors> actionError = new SingleLiveEvent<>();

    public CardManagementViewModel(Application application,
                                   CardManagementRepository repository,
                                   BinService binService) {
        super(application);
        this.repository = repository;

        this.binService = binService;
        isLoading.setValue(Boolean.FALSE);
    }

    public final WalletService getService(int billingEnvironment) {
        return WalletProvider.create(getApplication(), billingEnvironment);
    }

    /**
     * The token is wrapped the same way as in the synchronous card listing, and the service is
     * built on each call for the billing environment.
     */
    private void loadCards(int billingEnvironment, String oauthToken)
    {
        ApiRequest request = new ApiRequest<>(new AuthTokenRequest(oauthToken));
        getService(billingEnvironment).paymentMethods(request).enqueue(new Callback<CardsResponse>() {
            @Override
            public void onResponse(Call<CardsResponse> call, Response<CardsResponse> response) {
                CardManagementViewModel.handleCardsResponse(CardManagementViewModel.this, response, null);
            }

            @Override
            public void onFailure(Call<CardsResponse> call, Throwable t) {
                // A cancelled request is not reported as an error
                if (!call.isCanceled()) {
                    CardManagementViewModel.handleCardsResponse(CardManagementViewModel.this, null, t);
                }
            }
        });
    }

    /**
     * Loading is raised before the request is sent, and handleUnbindResponse lowers it on every
     * outcome.
     */
    private void unbindCard(int billingEnvironment, String oauthToken, Card card)
    {
        isLoading.postValue(Boolean.TRUE);
        ApiRequest request = new ApiRequest<>(new UnbindCardRequest(oauthToken, card.getId()));
        getService(billingEnvironment).unbindCard(request).enqueue(new Callback<UnbindResponse>() {
            @Override
            public void onResponse(Call<UnbindResponse> call, Response<UnbindResponse> response) {
                CardManagementViewModel.handleUnbindResponse(CardManagementViewModel.this, response, null);
            }

            @Override
            public void onFailure(Call<UnbindResponse> call, Throwable t) {
                CardManagementViewModel.handleUnbindResponse(CardManagementViewModel.this, null, t);
            }
        });
    }

    /**
     * Errors go to actionError, not loadError. On success only a tracker state is recorded, and
     * the card list is not changed here.
     */
    public static void handleUnbindResponse(CardManagementViewModel model, Response response, Throwable th)
    {
        model.isLoading.postValue(Boolean.FALSE);

        if (th != null) {
            WalletErrors walletErrors = WalletErrors.fromException(th);
            model.actionError.postValue(walletErrors);
        } else if (response == null || !response.isSuccessful()) {
            WalletErrors errors = WalletErrors.fromResponse(response);
            model.actionError.postValue(errors);
        } else {
            CardManagementRepository repository = model.repository;
            repository.tracker.track(CardManagementState.AFTER_CARD_UNBINDING_LOADING_UNBIND_TAP);
        }
    }

    private void onUnbindResponse(Response response, Throwable th)
    {
            handleUnbindResponse(this, response, th);
    }

    /**
     * Mirrors handleCardInfoResponse for this model. On failure an error message is built, and the
     * item's image is left as it is.
     */
    private void onCardInfoResponse(CardItem cardItem, Response<CardInfo> response, Throwable th)
    {
        if (th != null) {
            String message = "Error request card info: " + WalletErrors.fromException(th);
        } else if (response == null || !response.isSuccessful()) {
            String errorString = "Error request card info: " + WalletErrors.fromResponse(response);
        } else {
            CardInfo cardInfo = response.body();
            // A null imageName clears the item's image URL; otherwise the name is appended to a
            // fixed image host prefix.
            String imageUrl = cardInfo.imageName == null ? null : "https://card-images.example/" + cardInfo.imageName;

            cardItem.imageUrl = imageUrl;
            // The item was changed in place, so posting the same list object again is what signals
            // observers to redraw.
            cards.postValue(cards.getValue());
        }
    }

    /**
     * Cards without a BIN get no lookup and so never get an image URL.
     */
    private void loadCardInfo(CardItem cardItem)
    {
        String bin = cardItem.card.getBin();
        if (bin != null) {
            binService.determinateCardType(bin).enqueue(new Callback<CardInfo>() {
                @Override
                public void onResponse(Call<CardInfo> call, Response<CardInfo> response) {
                    CardManagementViewModel.handleCardInfoResponse(CardManagementViewModel.this, cardItem, response, null);
                }

                @Override
                public void onFailure(Call<CardInfo> call, Throwable t) {
                    CardManagementViewModel.handleCardInfoResponse(CardManagementViewModel.this, cardItem, null, t);
                }
            });
        }
    }

    /**
     * Each lookup reply updates only the item its callback captured, so replies can arrive in any
     * order.
     */
    public static void handleCardInfoResponse(CardManagementViewModel model, CardItem item, Response response, Throwable th)
    {
        if (th != null) {
            String errorString = "Error request card info: " + WalletErrors.fromException(th);
        } else if (response == null || !response.isSuccessful()) {
            String errorString = "Error request card info: " + WalletErrors.fromResponse(response);
        } else {
            CardInfo cardInfo = (CardInfo) response.body();
            String str = cardInfo.imageName == null ? null : "https://card-images.example/" + cardInfo.imageName;
            item.imageUrl = str;
            model.cards.postValue(model.cards.getValue());
        }
    }

    /**
     * Clears the list first, then posts an error, the built items, or an empty list. A BIN lookup
     * is started for each item before the list itself is posted.
     */
    public static void handleCardsResponse(CardManagementViewModel model, Response response, Throwable th)
    {
        model.cards.postValue(null);

        if (th != null) {
            WalletErrors errors = WalletErrors.fromException(th);
            model.loadError.postValue(errors);
        } else if (response == null || !response.isSuccessful()) {
            WalletErrors errors = WalletErrors.fromResponse(response);
            model.loadError.postValue(errors);
        } else {
            CardList cardList = ((CardsResponse) response.body()).cardList;
            // A missing card list and an empty one both end up as an empty list, which observers
            // can tell apart from the null posted at the start.
            if ((cardList != null) && (!cardList.getCards().isEmpty()))
            {
                List<Card> cards = cardList.getCards();
                List<CardItem> localList1 = new ArrayList<>();
                for (Card card : cards) {
                    CardItem cardItem = new CardItem(card);
                    localList1.add(cardItem);

                    String bin = cardItem.card.getBin();
                    if (bin != null) {
                        // Each callback captures its own cardItem, so every reply updates the
                        // right entry.
                        model.binService.determinateCardType(bin).enqueue(new Callback<CardInfo>() {
                            @Override
                            public void onResponse(Call<CardInfo> call, Response<CardInfo> response) {
                                CardManagementViewModel.handleCardInfoResponse(model, cardItem, response, null);
                            }

                            @Override
                            public void onFailure(Call<CardInfo> call, Throwable t) {
                                CardManagementViewModel.handleCardInfoResponse(model, cardItem, null, t);
                            }
                        });
                    }
                }
                model.cards.postValue(localList1);
            }
            else
            {
               model.cards.postValue(Collections.emptyList());
            }
        }
    }

    private void onCardsResponse(Response response, Throwable th)
    {
        handleCardsResponse(this, response, th);
    }

  /**
   * Builds the items and starts their lookups exactly as the success branch of handleCardsResponse
   * does, but from a list of cards that the caller already holds.
   */
  private void publishCards(List<Card> cards)
  {
      List<CardItem> arrayList = new ArrayList<>();
      for (Card card : cards)
       {
           CardItem cardItem = new CardItem(card);
           arrayList.add(cardItem);
           String bin = cardItem.card.getBin();
           if (bin != null) {
               binService.determinateCardType(bin).enqueue(new Callback<CardInfo>() {
                   @Override
                   public void onResponse(Call<CardInfo> call, Response<CardInfo> response) {
                       handleCardInfoResponse(CardManagementViewModel.this, cardItem, response, null);
                   }

                   @Override
                   public void onFailure(Call<CardInfo> call, Throwable t) {
                       handleCardInfoResponse(CardManagementViewModel.this, cardItem, null, t);
                   }
               });
           }
       }
        this.cards.postValue(arrayList);
  }
}
