package cn.talvilia.luckypower.entity;

import android.content.Context;

import app.rx.SessionManager;

/**
 * The application Robolectric runs in every test and in the start command: Robolectric takes "Test" + the manifest's
 * application class when the test classpath has one. Robolectric creates the manifest's broadcast receivers before
 * Application.onCreate (robolectric/robolectric#4308), while Android creates a receiver only when a broadcast arrives,
 * after onCreate. The push receivers (PushReceiver, MyJPushReceiver) read SessionManager when they are constructed, so
 * it is made ready as the application is attached; everything else is MyApplication's own start.
 */
public class TestMyApplication extends MyApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SessionManager.init(this);
    }
}
