/*
 * Closes a result screen by turning an integer result code into exactly one view action: finish
 * with a string value, close, or return a taxonomy after mapping it to the view's entity type.
 * Callers set the code, and the taxonomy when it is needed, before the view first attaches.
 * onFirstViewAttach reads them once at that point. The view and the mapper arrive through field
 * injection.
 */
package app.garvavo.result;

import io.reactivex.Scheduler;

import garvavo.api.GarvavoApi2;

import app.job.JobListener;
import app.ui.base2.SubscriptionPresenter;

import moxy.MvpView;

import error.ErrorConsumerFactory;

import ru.yandex.med.implementation.mappers.GarvavoMapper;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public class GarvavoResultPresenter extends SubscriptionPresenter<MvpView> {

    public GarvavoApi2 interactor;

    public Scheduler taskInteractor;

    public Scheduler cancelInteractor;

    public ErrorConsumerFactory analytics;

    public JobListener resultRouter;

    public GarvavoResultView view;

    public GarvavoMapper mapper;

    public GarvavoTaxonomy taxonomy;
    public int resultCode;
    public String resultValue;

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setTaxonomy(GarvavoTaxonomy taxonomy) {
        this.taxonomy = taxonomy;
    }

    /**
     * Maps the core taxonomy to the entity type that GarvavoResultView accepts.
     */
    public final void finishWithTaxonomy(GarvavoTaxonomy taxonomy) {
        view.returnTaxonomy(mapper.mapTaxonomyFromCore(taxonomy));
    }

    @Override
    public void onFirstViewAttach() {
        // Every code from 10000000 to 10000008 has a branch. Any other value throws, and that
        // includes 0, which is what resultCode holds if it was never set.
        switch (resultCode) {
            case 10000001:
                view.finishWithResult(resultValue);
                break;

            case 10000000:
            case 10000002:
            case 10000003:
            case 10000004:
            case 10000005:
            case 10000006:
            case 10000008:
                view.close();
                break;

            case 10000007:
                // This branch reads the taxonomy field, so setTaxonomy must be called before
                // attach for this code.
                finishWithTaxonomy(taxonomy);
                break;

            default:
                throw new IllegalArgumentException("wrong result code " + resultCode);
        }
    }
}
