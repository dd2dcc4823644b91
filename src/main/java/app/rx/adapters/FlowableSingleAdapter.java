/*
 * Subclasses MaybeStream; the constructor accepts a Source but stores none of it.
 */
package app.rx.adapters;

import rx.MaybeStream;
import rx.Source;

public final class FlowableSingleAdapter<T> extends MaybeStream {
   public FlowableSingleAdapter(Source<T> source) {
   }
}
