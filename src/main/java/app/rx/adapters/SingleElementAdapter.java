package app.rx.adapters;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.NoSuchElementException;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

// Emits the only element of the source; fails when the source is empty or emits more than one element.
public final class SingleElementAdapter<T> extends Single<T> {
   public final ObservableSource<? extends T> source;

   /**
    * defaultItem is not stored. An empty source always ends in NoSuchElementException, never a
    * default.
    */
   public SingleElementAdapter(ObservableSource<? extends T> source, T defaultItem) {
      this.source = source;
   }

   @Override
   public void subscribeActual(SingleObserver<? super T> observer) {
      SingleElementAdapter.SingleElementSubscriber subscriber = new SingleElementAdapter.SingleElementSubscriber<>(observer, null);
      source.subscribe(subscriber);
   }

   /**
    * The subscriber is also the Disposable handed downstream, so disposing downstream disposes
    * upstream.
    */
   public static final class SingleElementSubscriber<T> implements Observer<T>, Disposable {
      public final SingleObserver<? super T> downstream;
      public boolean done;
      public Disposable upstream;
      public T value;

      public SingleElementSubscriber(SingleObserver<? super T> downstream, T defaultItem) {
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(Disposable next) {
         Disposable current = this.upstream;
         boolean accepted = false;
         // A null or second subscription reaches only RxJavaPlugins, never downstream. A second
         // upstream is disposed at once, so only the first is kept.
         if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
         } else if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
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
         // After a terminal signal, later errors go to RxJavaPlugins, so downstream gets at most one
         // terminal event.
         if (this.done) {
            RxJavaPlugins.onError(error);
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

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }
   }
}
