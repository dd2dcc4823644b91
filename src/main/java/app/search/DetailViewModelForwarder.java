/*
 * Turns each stage of the search view model's lookups into a posted Result on one of its live
 * fields, chosen by the kind fixed at construction. Start kinds ignore the payload and post
 * Result.Loading.INSTANCE. Result kinds cast the payload to Result and post it unchanged. Failure
 * kinds cast it to Throwable and post a Result.Error built by errorMapper.toUiEvent. Kinds 2 to 4
 * serve cities, 5 to 7 areas, 8 to 10 specializations, and 11, 12 and every other value provider
 * types, each ordered start, result, failure; providers have only kind 0, start, and kind 1,
 * failure.
 */
package app.search;

import org.json.JSONException;

import java.util.Objects;

import app.viewmodel.Result;
import io.reactivex.functions.Consumer;

/** Forwards the search view model's request start, result and failure into its live data, by kind. */
public final class DetailViewModelForwarder implements Consumer<Object> {
    /**
     * Read on every accept call with no range check, so any value outside 0 to 12 takes the
     * default branch and must be given a Throwable.
     */
    public final int kind;
    public final SearchViewModel this$0;

    public DetailViewModelForwarder(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.this$0 = searchViewModel;
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        // A payload of the wrong type fails its cast with a ClassCastException before anything is
        // posted, e.g. a Result sent to kind 1 or a Throwable sent to kind 3.
        switch (this.kind) {
            case 0:
                SearchViewModel this$0 = this.this$0;
                // Objects.requireNonNull throws NullPointerException on null; these this$0 checks
                // are the only place the captured view model is checked, since the constructor
                // stores it as given.
                Objects.requireNonNull(this$0, "this$0");
                this$0.providers.postValue(Result.Loading.INSTANCE);
                return;
            case 1:
                SearchViewModel this$02 = this.this$0;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(this$02, "this$0");
                Objects.requireNonNull(th, "it");
                // A failure is turned into a Result.Error by the error mapper, so observers only ever
                // receive Result values.
                this$02.providers.postValue(new Result.Error(this$02.errorMapper.toUiEvent(th)));
                return;
            case 2:
                SearchViewModel this$03 = this.this$0;
                Objects.requireNonNull(this$03, "this$0");
                this$03.cities.postValue(Result.Loading.INSTANCE);
                return;
            case 3:
                SearchViewModel this$04 = this.this$0;
                // The result is posted as received; no null check is made on it, unlike the
                // Throwable in the failure kinds.
                Result result = (Result) obj;
                Objects.requireNonNull(this$04, "this$0");
                this$04.cities.postValue(result);
                return;
            case 4:
                SearchViewModel this$05 = this.this$0;
                Throwable th2 = (Throwable) obj;
                Objects.requireNonNull(this$05, "this$0");
                Objects.requireNonNull(th2, "it");
                this$05.cities.postValue(new Result.Error(this$05.errorMapper.toUiEvent(th2)));
                return;
            case 5:
                SearchViewModel this$06 = this.this$0;
                Objects.requireNonNull(this$06, "this$0");
                this$06.areas.postValue(Result.Loading.INSTANCE);
                return;
            case 6:
                SearchViewModel this$07 = this.this$0;
                Result result2 = (Result) obj;
                Objects.requireNonNull(this$07, "this$0");
                this$07.areas.postValue(result2);
                return;
            case 7:
                SearchViewModel this$08 = this.this$0;
                Throwable th3 = (Throwable) obj;
                Objects.requireNonNull(this$08, "this$0");
                Objects.requireNonNull(th3, "it");
                this$08.areas.postValue(new Result.Error(this$08.errorMapper.toUiEvent(th3)));
                return;
            case 8:
                SearchViewModel this$09 = this.this$0;
                Objects.requireNonNull(this$09, "this$0");
                this$09.specializations.postValue(Result.Loading.INSTANCE);
                return;
            case 9:
                SearchViewModel this$010 = this.this$0;
                Result result3 = (Result) obj;
                Objects.requireNonNull(this$010, "this$0");
                this$010.specializations.postValue(result3);
                return;
            case 10:
                SearchViewModel this$011 = this.this$0;
                Throwable th4 = (Throwable) obj;
                Objects.requireNonNull(this$011, "this$0");
                Objects.requireNonNull(th4, "it");
                this$011.specializations.postValue(new Result.Error(this$011.errorMapper.toUiEvent(th4)));
                return;
            case 11:
                SearchViewModel this$012 = this.this$0;
                Objects.requireNonNull(this$012, "this$0");
                this$012.providerTypes.postValue(Result.Loading.INSTANCE);
                return;
            case 12:
                SearchViewModel this$013 = this.this$0;
                Result result4 = (Result) obj;
                Objects.requireNonNull(this$013, "this$0");
                this$013.providerTypes.postValue(result4);
                return;
            // Kinds 13 and up, and negative kinds, also land here and are treated as a
            // provider-type failure.
            default:
                SearchViewModel this$014 = this.this$0;
                Throwable th5 = (Throwable) obj;
                Objects.requireNonNull(this$014, "this$0");
                Objects.requireNonNull(th5, "it");
                this$014.providerTypes.postValue(new Result.Error(this$014.errorMapper.toUiEvent(th5)));
                return;
        }
    }
}
