package app.search;

import org.json.JSONException;

import java.util.Objects;

import app.viewmodel.Result;
import io.reactivex.functions.Consumer;

/** Forwards the filter view model's request start, result and failure into its live data, by kind. */
public final class SearchViewModelForwarder implements Consumer<Object> {
    /**
     * Selects which live data is written and which payload type is expected. FilterViewModel keeps
     * its lists under other names: 0 to 2 feed the cities (doctorNames), 3 to 5 the specializations
     * (providerTypes), 6 to 8 the areas (specializations), anything else the provider types
     * (cities). Within each group the order is start, result, failure.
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
                Objects.requireNonNull(this$0, "this$0");
                this$0.doctorNames.postValue(Result.Loading.INSTANCE);
                break;
            case 1:
                FilterViewModel this$02 = this.this$0;
                // The result is passed on unchanged, so whatever Result subtype the caller built,
                // including Error, reaches observers as is.
                Result result = (Result) obj;
                Objects.requireNonNull(this$02, "this$0");
                this$02.doctorNames.postValue(result);
                break;
            case 2:
                FilterViewModel this$03 = this.this$0;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(this$03, "this$0");
                // Failures are converted to a Result.Error through the view model's error mapper
                // before posting, so observers never see the raw Throwable.
                Objects.requireNonNull(th, "it");
                this$03.doctorNames.postValue(new Result.Error(this$03.errorMapper.toUiEvent(th)));
                break;
            case 3:
                FilterViewModel this$04 = this.this$0;
                Objects.requireNonNull(this$04, "this$0");
                this$04.providerTypes.postValue(Result.Loading.INSTANCE);
                break;
            case 4:
                FilterViewModel this$05 = this.this$0;
                Result result2 = (Result) obj;
                Objects.requireNonNull(this$05, "this$0");
                this$05.providerTypes.postValue(result2);
                break;
            case 5:
                FilterViewModel this$06 = this.this$0;
                Throwable th2 = (Throwable) obj;
                Objects.requireNonNull(this$06, "this$0");
                Objects.requireNonNull(th2, "it");
                this$06.providerTypes.postValue(new Result.Error(this$06.errorMapper.toUiEvent(th2)));
                break;
            case 6:
                FilterViewModel this$07 = this.this$0;
                Objects.requireNonNull(this$07, "this$0");
                this$07.specializations.postValue(Result.Loading.INSTANCE);
                break;
            case 7:
                FilterViewModel this$08 = this.this$0;
                Result result3 = (Result) obj;
                Objects.requireNonNull(this$08, "this$0");
                this$08.specializations.postValue(result3);
                break;
            case 8:
                FilterViewModel this$09 = this.this$0;
                Throwable th3 = (Throwable) obj;
                Objects.requireNonNull(this$09, "this$0");
                Objects.requireNonNull(th3, "it");
                this$09.specializations.postValue(new Result.Error(this$09.errorMapper.toUiEvent(th3)));
                break;
            case 9:
                FilterViewModel this$010 = this.this$0;
                Objects.requireNonNull(this$010, "this$0");
                this$010.cities.postValue(Result.Loading.INSTANCE);
                break;
            case 10:
                FilterViewModel this$011 = this.this$0;
                Result result4 = (Result) obj;
                Objects.requireNonNull(this$011, "this$0");
                this$011.cities.postValue(result4);
                break;
            // Every kind from 9 upward other than 10 lands here, so an unexpected kind is treated
            // as a provider-type failure and its payload must be a Throwable.
            default:
                FilterViewModel this$012 = this.this$0;
                Throwable th4 = (Throwable) obj;
                Objects.requireNonNull(this$012, "this$0");
                Objects.requireNonNull(th4, "it");
                this$012.cities.postValue(new Result.Error(this$012.errorMapper.toUiEvent(th4)));
                break;
        }
    }
}
