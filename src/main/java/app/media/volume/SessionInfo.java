/*
 * Read-only view of a session's extras, ids, flags, capacity, payload, version and content type,
 * serializable through VersionedParcelable.
 */
package app.media.volume;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface SessionInfo extends androidx.versionedparcelable.VersionedParcelable {
    @NonNull Bundle getExtras();
    int getUid();
    int getPid();
    int getFlags();
    int getCapacity();
    Object getPayload();
    int getVersion();
    int getContentType();
}
