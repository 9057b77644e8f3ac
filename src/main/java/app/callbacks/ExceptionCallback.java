/*
 * Callback interface for reporting an exception, with a nested implementation that ignores every
 * call.
 */
package app.callbacks;

public interface ExceptionCallback {

    void onError(Exception exception);

    class NoOpExceptionCallback implements ExceptionCallback {

        @Override
        public void onError(Exception exception) {
            // Intentionally does nothing.
        }

    }

}
