/*
 * Callback that receives a status and models when work completes; the nested implementation only
 * calls y() on the models.
 */
package app.callbacks;

import xa.q_2;
import xa.s_2;

public interface CompletionCallback {

    void onComplete(s_2 status, q_2 models);

    class NoOpCompletionCallback implements CompletionCallback {

        @Override
        public void onComplete(s_2 status, q_2 models) {
            models.y();
        }

    }

}
