/*
 * Subclasses CompletableStream; the constructor accepts a Source but stores none of it.
 */
package app.rx.adapters;

import rx.CompletableStream;
import rx.Source;

public final class FlowableCompletableAdapter<T> extends CompletableStream {
    public FlowableCompletableAdapter(Source<T> source) {
    }
}
