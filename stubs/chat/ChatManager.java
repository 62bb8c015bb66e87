// Stand-in for the Meiqia customer-service SDK's manager (com.meiqia.core.MQManager), which the app's copied chat code names chat.ChatManager; the vendor SDK and its cloud are not available here.
package chat;

import android.content.Context;

/**
 * The customer-service chat client. No chat session can be opened here, so there is never a
 * signed-in chat user; logout just drops the client's state.
 */
public class ChatManager {
    private static ChatManager instance;

    private final Context context;
    private boolean loggedIn;

    private ChatManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ChatManager getInstance(Context context) {
        if (instance == null) {
            instance = new ChatManager(context);
        }
        return instance;
    }

    public void logout() {
        loggedIn = false;
    }
}
