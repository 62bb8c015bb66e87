/*
 * Unchecked exception for startup failures; its three constructors pass a message, a cause, or
 * both straight to RuntimeException.
 */
package app.startup;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 应用启动异常
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class StartupException extends RuntimeException {
    
    public StartupException(@NonNull String message) {
        super(message);
    }
    
    public StartupException(@NonNull Throwable cause) {
        super(cause);
    }
    
    public StartupException(@NonNull String message, @NonNull Throwable cause) {
        super(message, cause);
    }
}
