/*
 * Delivers a photo upload's key and URL to the owning PhotoUrlCallback's UploadCallback when run,
 * key first and URL second, and does nothing when that callback is null.
 */
package chat.service;

public class PhotoUrlRunnable implements Runnable {

    public final PhotoUrlCallback owner;
    public final String key;
    public final String url;

    public PhotoUrlRunnable(PhotoUrlCallback owner, String key, String url) {
        this.owner = owner;
        this.key = key;
        this.url = url;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.onSuccess(key, url);
        }
    }

}
