package app.search;

import org.json.JSONException;

import app.viewmodel.Result;
import callback.ApiCallback;
import request.RequestEvent;

/** Forwards the filter view model's request start, result and failure into its live data, by kind. */
public final class SearchViewModelForwarder implements ApiCallback {
    /**
     * Selects which live data is written and which payload type is expected: 0 to 2 feed cities, 3
     * to 5 specializations, 6 to 8 provider types, anything else doctor names. Within each group
     * the order is start, result, failure.
     */
    public final int kind;
    public final FilterViewModel this$0;

    public SearchViewModelForwarder(FilterViewModel filterViewModel, int i) {
        this.kind = i;
        this.this$0 = filterViewModel;
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        switch (this.kind) {
            // A request start carries no data, so the event is dropped and only the shared Loading
            // instance is posted.
            case 0:
                FilterViewModel this$0 = this.this$0;
                RequestEvent requestEvent = (RequestEvent) obj;
                l2.h.y(this$0, "this$0");
                this$0.cities.k(Result.Loading.INSTANCE);
                break;
            case 1:
                FilterViewModel this$02 = this.this$0;
                // The result is passed on unchanged, so whatever Result subtype the caller built,
                // including Error, reaches observers as is.
                Result result = (Result) obj;
                l2.h.y(this$02, "this$0");
                this$02.cities.k(result);
                break;
            case 2:
                FilterViewModel this$03 = this.this$0;
                Throwable th = (Throwable) obj;
                l2.h.y(this$03, "this$0");
                // Failures are converted to a Result.Error through the view model's guard before
                // posting, so observers never see the raw Throwable.
                androidx.lifecycle.q mutableLiveData = this$03.cities;
                l2.h errorHelper = this$03.guard;
                l2.h.x(th, "it");
                mutableLiveData.k(new Result.Error(errorHelper.S(th)));
                break;
            case 3:
                FilterViewModel this$04 = this.this$0;
                RequestEvent requestEvent2 = (RequestEvent) obj;
                l2.h.y(this$04, "this$0");
                this$04.specializations.k(Result.Loading.INSTANCE);
                break;
            case 4:
                FilterViewModel this$05 = this.this$0;
                Result result2 = (Result) obj;
                l2.h.y(this$05, "this$0");
                this$05.specializations.k(result2);
                break;
            case 5:
                FilterViewModel this$06 = this.this$0;
                Throwable th2 = (Throwable) obj;
                l2.h.y(this$06, "this$0");
                androidx.lifecycle.q mutableLiveData2 = this$06.specializations;
                l2.h errorHelper2 = this$06.guard;
                l2.h.x(th2, "it");
                mutableLiveData2.k(new Result.Error(errorHelper2.S(th2)));
                break;
            case 6:
                FilterViewModel this$07 = this.this$0;
                RequestEvent requestEvent3 = (RequestEvent) obj;
                l2.h.y(this$07, "this$0");
                this$07.providerTypes.k(Result.Loading.INSTANCE);
                break;
            case 7:
                FilterViewModel this$08 = this.this$0;
                Result result3 = (Result) obj;
                l2.h.y(this$08, "this$0");
                this$08.providerTypes.k(result3);
                break;
            case 8:
                FilterViewModel this$09 = this.this$0;
                Throwable th3 = (Throwable) obj;
                l2.h.y(this$09, "this$0");
                androidx.lifecycle.q mutableLiveData3 = this$09.providerTypes;
                l2.h errorHelper3 = this$09.guard;
                l2.h.x(th3, "it");
                mutableLiveData3.k(new Result.Error(errorHelper3.S(th3)));
                break;
            case 9:
                FilterViewModel this$010 = this.this$0;
                RequestEvent requestEvent4 = (RequestEvent) obj;
                l2.h.y(this$010, "this$0");
                this$010.doctorNames.k(Result.Loading.INSTANCE);
                break;
            case 10:
                FilterViewModel this$011 = this.this$0;
                Result result4 = (Result) obj;
                l2.h.y(this$011, "this$0");
                this$011.doctorNames.k(result4);
                break;
            // Every kind from 9 upward other than 10 lands here, so an unexpected kind is treated
            // as a doctor-name failure and its payload must be a Throwable.
            default:
                FilterViewModel this$012 = this.this$0;
                Throwable th4 = (Throwable) obj;
                l2.h.y(this$012, "this$0");
                androidx.lifecycle.q mutableLiveData4 = this$012.doctorNames;
                l2.h errorHelper4 = this$012.guard;
                l2.h.x(th4, "it");
                mutableLiveData4.k(new Result.Error(errorHelper4.S(th4)));
                break;
        }
    }
}
