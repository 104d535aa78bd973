// Stand-in for RongCloud IMKit's io.rong.imkit.userinfo.RongUserInfoManager: the user-info cache, filled by
// refreshUserInfoCache and, for ids it lacks, by the UserInfoProvider set through RongIM.setUserInfoProvider.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * getUserInfo answers from the cache, else asks the provider outside the lock, caching only
 * non-null answers when caching is on; refreshUserInfoCache stores the entry and notifies
 * IMCenter.
 */
public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<>();
    private RongIM.UserInfoProvider provider;
    private boolean cacheProvided = true;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public synchronized void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        RongIM.UserInfoProvider p;
        synchronized (this) {
            UserInfo cached = cache.get(userId);
            if (cached != null) return cached;
            p = provider;
        }
        UserInfo info = p == null ? null : p.getUserInfo(userId);
        if (info != null && cacheProvided) {
            synchronized (this) {
                cache.put(userId, info);
            }
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo info) {
        if (info == null || info.getUserId() == null) return;
        synchronized (this) {
            cache.put(info.getUserId(), info);
        }
        IMCenter.getInstance().notifyChanged();
    }
}
