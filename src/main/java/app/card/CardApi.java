/*
 * Declares, inside an API type that extends BaseChargingApi, the charging-card operations:
 * activation, unbinding, and lookups of cards, card details, supported stations, consumption
 * records and gift-card data. Every operation is keyed by a card number string and reports its
 * outcome through callbacks rather than a return value.
 */
package app.card;

import cn.talvilia.core.http.entities.CardSupportStartion;
import cn.talvilia.core.http.entities.ChargingCardConsumptionRecordsBean;
import cn.talvilia.core.http.entities.ChargingCardData;
import cn.talvilia.core.http.entities.ChargingCardDetailData;
import cn.talvilia.core.http.entities.GiftCardData;

import java.util.List;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

public interface CardApi extends BaseChargingApi {
    /**
     * Each method returns void and takes two callbacks, one typed for the success value and one
     * receiving a Throwable, so an implementation delivers its outcome asynchronously through one
     * of them.
     */
    interface CardService {
        void activateCard(String cardNumber, ResultCallback<String> resultCallback, ResultCallback<Throwable> errorCallback);

        void getSupportedStations(String cardNumber, ResultCallback<List<CardSupportStartion>> resultCallback, ResultCallback<Throwable> errorCallback);

        void getChargingCards(String cardNumber, ResultCallback<List<ChargingCardData>> resultCallback, ResultCallback<Throwable> errorCallback);

        void getConsumptionRecords(String cardNumber, ResultCallback<List<ChargingCardConsumptionRecordsBean>> resultCallback, ResultCallback<Throwable> errorCallback);

        void getGiftCard(String cardNumber, ResultCallback<GiftCardData> resultCallback, ResultCallback<Throwable> errorCallback);

        void unbindCard(String cardNumber, ResultCallback<String> resultCallback, ResultCallback<Throwable> errorCallback);

        void getChargingCardDetail(String cardNumber, ResultCallback<ChargingCardDetailData> resultCallback, ResultCallback<Throwable> errorCallback);
    }
}
