// Stand-in for Sentry's file-stream instrumentation (io.sentry:sentry), which the Sentry Gradle plugin
// wraps around FileInputStream constructors: the factory hands back the plain stream, untraced.
package io.sentry.instrumentation.file;

import java.io.File;
import java.io.FileInputStream;

public final class SentryFileInputStream {

    private SentryFileInputStream() {
    }

    public static final class Factory {

        private Factory() {
        }

        public static FileInputStream create(FileInputStream delegate, File file) {
            return delegate;
        }

        public static FileInputStream create(FileInputStream delegate, String name) {
            return delegate;
        }
    }
}
