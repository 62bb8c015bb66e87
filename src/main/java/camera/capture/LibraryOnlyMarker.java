/*
 * Empty marker interface whose RestrictTo annotation limits its use to the same library.
 */
package camera.capture;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnlyMarker {}
