// Stand-in for UpdateAppUtils 3.5.x (com.vector.update_app, not served): the FileProvider the library declares in its
// manifest (authority "<package>.fileProvider"), through which UpdateAppManager hands the downloaded APK to the installer.
package com.vector.update_app;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
