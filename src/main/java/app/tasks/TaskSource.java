/*
 * Exposes a keyed Play services Task and accepts a listener that is handed a string result.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskSource {

    String getKey();

    Task getTask();

    void setListener(ResultListener listener);

    public interface ResultListener {

        void onResult(String exceptionString);

    }

}
