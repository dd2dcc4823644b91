package app.search;

import org.json.JSONException;

import app.viewmodel.Result;
import callback.ApiCallback;
import request.RequestEvent;

/** Forwards the search view model's request start, result and failure into its live data, by kind. */
public final class DetailViewModelForwarder implements ApiCallback {
    /**
     * Selects the target live data: 0 and 1 give provider start and failure, 2 to 4 cities, 5 to 7
     * areas, 8 to 10 specializations, 11 and up provider types. No kind here forwards a provider
     * result, so provider results must reach providers some other way.
     */
    public final int kind;
    public final SearchViewModel this$0;

    public DetailViewModelForwarder(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.this$0 = searchViewModel;
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        switch (this.kind) {
            case 0:
                SearchViewModel this$0 = this.this$0;
                RequestEvent requestEvent = (RequestEvent) obj;
                l2.h.y(this$0, "this$0");
                // The start event's contents are unused. Any start only marks the providers as
                // Loading.
                this$0.providers.k(Result.Loading.INSTANCE);
                return;
            case 1:
                SearchViewModel this$02 = this.this$0;
                Throwable th = (Throwable) obj;
                l2.h.y(this$02, "this$0");
                androidx.lifecycle.q mutableLiveData = this$02.providers;
                l2.h errorHelper = this$02.helper;
                l2.h.x(th, "it");
                // A failure is turned into a Result.Error by the helper, so observers only ever
                // receive Result values.
                mutableLiveData.k(new Result.Error(errorHelper.S(th)));
                return;
            case 2:
                SearchViewModel this$03 = this.this$0;
                RequestEvent requestEvent2 = (RequestEvent) obj;
                l2.h.y(this$03, "this$0");
                this$03.cities.k(Result.Loading.INSTANCE);
                return;
            case 3:
                SearchViewModel this$04 = this.this$0;
                Result result = (Result) obj;
                l2.h.y(this$04, "this$0");
                // The result is posted as received, with no filtering or wrapping.
                this$04.cities.k(result);
                return;
            case 4:
                SearchViewModel this$05 = this.this$0;
                Throwable th2 = (Throwable) obj;
                l2.h.y(this$05, "this$0");
                androidx.lifecycle.q mutableLiveData2 = this$05.cities;
                l2.h errorHelper2 = this$05.helper;
                l2.h.x(th2, "it");
                mutableLiveData2.k(new Result.Error(errorHelper2.S(th2)));
                return;
            case 5:
                SearchViewModel this$06 = this.this$0;
                RequestEvent requestEvent3 = (RequestEvent) obj;
                l2.h.y(this$06, "this$0");
                this$06.areas.k(Result.Loading.INSTANCE);
                return;
            case 6:
                SearchViewModel this$07 = this.this$0;
                Result result2 = (Result) obj;
                l2.h.y(this$07, "this$0");
                this$07.areas.k(result2);
                return;
            case 7:
                SearchViewModel this$08 = this.this$0;
                Throwable th3 = (Throwable) obj;
                l2.h.y(this$08, "this$0");
                androidx.lifecycle.q mutableLiveData3 = this$08.areas;
                l2.h errorHelper3 = this$08.helper;
                l2.h.x(th3, "it");
                mutableLiveData3.k(new Result.Error(errorHelper3.S(th3)));
                return;
            case 8:
                SearchViewModel this$09 = this.this$0;
                RequestEvent requestEvent4 = (RequestEvent) obj;
                l2.h.y(this$09, "this$0");
                this$09.specializations.k(Result.Loading.INSTANCE);
                return;
            case 9:
                SearchViewModel this$010 = this.this$0;
                Result result3 = (Result) obj;
                l2.h.y(this$010, "this$0");
                this$010.specializations.k(result3);
                return;
            case 10:
                SearchViewModel this$011 = this.this$0;
                Throwable th4 = (Throwable) obj;
                l2.h.y(this$011, "this$0");
                androidx.lifecycle.q mutableLiveData4 = this$011.specializations;
                l2.h errorHelper4 = this$011.helper;
                l2.h.x(th4, "it");
                mutableLiveData4.k(new Result.Error(errorHelper4.S(th4)));
                return;
            case 11:
                SearchViewModel this$012 = this.this$0;
                RequestEvent requestEvent5 = (RequestEvent) obj;
                l2.h.y(this$012, "this$0");
                this$012.providerTypes.k(Result.Loading.INSTANCE);
                return;
            case 12:
                SearchViewModel this$013 = this.this$0;
                Result result4 = (Result) obj;
                l2.h.y(this$013, "this$0");
                this$013.providerTypes.k(result4);
                return;
            // Every kind above 12 falls here and is treated as a provider-type failure, so its
            // payload must be a Throwable.
            default:
                SearchViewModel this$014 = this.this$0;
                Throwable th5 = (Throwable) obj;
                l2.h.y(this$014, "this$0");
                androidx.lifecycle.q mutableLiveData5 = this$014.providerTypes;
                l2.h errorHelper5 = this$014.helper;
                l2.h.x(th5, "it");
                mutableLiveData5.k(new Result.Error(errorHelper5.S(th5)));
                return;
        }
    }
}
