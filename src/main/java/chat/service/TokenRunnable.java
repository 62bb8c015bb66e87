/*
 * Hands the captured token to the owning TokenCallback's callback when run.
 */
package chat.service;

public class TokenRunnable implements Runnable {

    public final TokenCallback owner;
    public final String token;

    public TokenRunnable(TokenCallback owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(token);
    }

}
