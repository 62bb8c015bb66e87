// Stand-in for Sentry's file-stream instrumentation (io.sentry:sentry), which the Sentry Gradle plugin
// wraps around FileOutputStream constructors: the factory hands back the plain stream, untraced.
package io.sentry.instrumentation.file;

import java.io.File;
import java.io.FileOutputStream;

public final class SentryFileOutputStream {

    private SentryFileOutputStream() {
    }

    public static final class Factory {

        private Factory() {
        }

        public static FileOutputStream create(FileOutputStream delegate, File file) {
            return delegate;
        }

        public static FileOutputStream create(FileOutputStream delegate, String name) {
            return delegate;
        }
    }
}
