/*
 * Reports a file result, integer progress updates, or a failure exception.
 */
package app.api;

import java.io.File;

public interface FileCallback {
    void onSuccess(File file);

    void onProgress(int progress);

    void onFailure(Exception e);
}
