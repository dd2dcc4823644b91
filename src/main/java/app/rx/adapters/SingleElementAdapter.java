package app.rx.adapters;

import events.RequestEvent;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.NoSuchElementException;

import plugins.ErrorHooks;

import rx.SingleStream;
import rx.SingleStreamObserver;
import rx.Source;
import rx.Stream;
import rx.StreamObserver;

// Emits the only element of the source; fails when the source is empty or emits more than one element.
public final class SingleElementAdapter<T> extends SingleStream<T> {
   public final Source<? extends T> source;

   /**
    * defaultItem is not stored. An empty source always ends in NoSuchElementException, never a
    * default.
    */
   public SingleElementAdapter(Source<? extends T> source, T defaultItem) {
      this.source = source;
   }

   @Override
   public void subscribeActual(SingleStreamObserver<? super T> observer) {
      Source<? extends T> source = this.source;
      SingleElementAdapter.SingleElementSubscriber subscriber = new SingleElementAdapter.SingleElementSubscriber<>(observer, null);
      ((Stream)source).subscribe(subscriber);
   }

   /**
    * The subscriber is also the RequestEvent handed downstream, so disposing downstream disposes
    * upstream.
    */
   public static final class SingleElementSubscriber<T> implements StreamObserver<T>, RequestEvent {
      public final SingleStreamObserver<? super T> downstream;
      public boolean done;
      public RequestEvent upstream;
      public T value;

      public SingleElementSubscriber(SingleStreamObserver<? super T> downstream, T defaultItem) {
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(RequestEvent next) {
         RequestEvent current = this.upstream;
         boolean accepted = false;
         // A null or second subscription reaches only ErrorHooks, never downstream. A second
         // upstream is disposed at once, so only the first is kept.
         if (next == null) {
            ErrorHooks.onError(new NullPointerException("next is null"));
         } else if (current != null) {
            next.dispose();
            ErrorHooks.onError(new ProtocolViolationException("Disposable already set!"));
         } else {
            accepted = true;
         }

         if (accepted) {
            this.upstream = next;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onError(Throwable error) {
         // After a terminal signal, later errors go to ErrorHooks, so downstream gets at most one
         // terminal event.
         if (this.done) {
            ErrorHooks.onError(error);
         } else {
            this.done = true;
            this.downstream.onError(error);
         }

      }

      @Override
      public void onComplete() {
         if (!this.done) {
            this.done = true;
            Object item = this.value;
            this.value = null;
            if (item == null) {
               item = null;
            }

            // A source that completes without any element fails with NoSuchElementException.
            if (item != null) {
               this.downstream.onSuccess((T) item);
            } else {
               this.downstream.onError(new NoSuchElementException());
            }
         }

      }

      @Override
      public void onNext(T item) {
         if (!this.done) {
            // On a second element, upstream is disposed before the error is sent. Because done is
            // set, any further onNext or onComplete is ignored.
            if (this.value != null) {
               this.done = true;
               this.upstream.dispose();
               this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
               this.value = item;
            }
         }

      }

      @Override
      public void dispose() {
         // Valid only after onSubscribe, since upstream is null until then.
         this.upstream.dispose();
      }
   }
}
