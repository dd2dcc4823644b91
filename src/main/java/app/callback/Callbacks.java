package app.callback;

public interface Callbacks<T> {
    /**
     * Receives the outcome of an operation, wrapped in a ResultCallback.
     */
    interface ResultListener<T> {
        void onResult(ResultCallback<T> result);
    }
}
