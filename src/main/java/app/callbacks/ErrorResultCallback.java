/*
 * Callback interface reporting an exception together with an accompanying result.
 */
package app.callbacks;

import xa.l_2;

public interface ErrorResultCallback {

    void onErrorResult(Exception exception, l_2 result);

}
