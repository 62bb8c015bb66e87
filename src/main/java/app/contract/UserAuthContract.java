package app.contract;

/**
 * Model of the SMS sign-in; the presenter sees it as ChatRepository.UserAuthApi.
 */
public interface UserAuthContract {
    interface UserAuthModel extends ChatRepository.UserAuthApi {
    }
}
