package cn.talvilia.coremodel.viewmodel.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Which third-party accounts (WeChat, Weibo) are bound to the user, with their nicknames, for the
 * account security screen.
 */
public class OauthViewModel {
    public final ObservableBoolean wechatBound = new ObservableBoolean();
    public final ObservableField<String> wechatNickname = new ObservableField<>();
    public final ObservableBoolean weiboBound = new ObservableBoolean();
    public final ObservableField<String> weiboNickname = new ObservableField<>();
}
