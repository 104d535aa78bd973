package com.zeus.stallion.vest.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Moments: publishing (SendMoments), the feeds (newest, hot, following, video and one user's moments), paged by
 * last_index as an offset with next_index 0 on the last page; likes and reactions (one reaction per user) with
 * their lists; the notices they make for the moment's owner (GetMonentsPushNoticeList, moments_notice_dot in
 * the profile); deleting one's own moment. A user never sees the moments of someone who blocked them.
 */
final class MomentEndpoints {
    static final int PAGE_SIZE = 10;

    /** A like (state 0) or a reaction (1..4) by a user, with its time in seconds. */
    static final class Mark {
        final User user;
        final int state;
        final long time = System.currentTimeMillis() / 1000;
        final Moment moment;

        Mark(User user, int state, Moment moment) {
            this.user = user;
            this.state = state;
            this.moment = moment;
        }
    }

    static final class Moment {
        final int id;
        final User owner;
        final String text;
        final String images;
        final String video;
        final long pubTime = System.currentTimeMillis() / 1000;
        final Map<String, Mark> likes = new LinkedHashMap<>();
        final Map<String, Mark> states = new LinkedHashMap<>();

        Moment(int id, User owner, String text, String images, String video) {
            this.id = id;
            this.owner = owner;
            this.text = text;
            this.images = images;
            this.video = video;
        }
    }

    private final ServerState state;
    /** Every moment, oldest first. */
    final List<Moment> moments = new ArrayList<>();
    /** Per owner uid: the likes and reactions others left on their moments, oldest first. */
    final Map<String, List<Mark>> notices = new LinkedHashMap<>();
    private int nextId = 1;

    MomentEndpoints(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Endpoint> router) {
        router.put("SendMoments", r -> {
            User me = r.requireUser();
            String text = r.get("text"), images = r.get("images"), video = r.get("video");
            synchronized (state) {
                if ("2".equals(String.valueOf(me.profile.get("Sex")))) {
                    if (me.balance("IDStatus") != 1) throw new ApiException("4061", "请先完成实名认证");
                    if (me.balance("HumanStatus") != 1) throw new ApiException("4063", "请先完成真人认证");
                }
                if (text.isBlank() && images.isEmpty() && video.isEmpty()) throw new ApiException("4001", "动态内容不能为空");
                if (text.length() > 150) throw new ApiException("4001", "动态文字不能超过150字");
                if (images.split(",").length > 3 && video.isEmpty()) throw new ApiException("4001", "最多发布3张图片");
                moments.add(new Moment(nextId++, me, text, images, video));
            }
            return null;
        });
        router.put("GetNewestMoments", r -> feed(r, m -> true, null));
        router.put("GetHotsMoments", r -> feed(r, m -> true,
                Comparator.comparingInt((Moment m) -> m.likes.size() + m.states.size()).reversed()));
        router.put("GetUserFollowMoments", r -> feed(r, m -> r.user.follows.contains(m.owner.uid), null));
        router.put("GetVideoMoments", r -> feed(r, m -> !m.video.isEmpty(), null));
        router.put("GetHomeMoments", r -> feed(r, m -> m.owner.uid.equals(r.get("to_uid")), null));
        router.put("LikeMoments", r -> {
            // The detail screen sends type 2 for an unlike.
            boolean like = !"2".equals(r.get("type"));
            User me = r.requireUser();
            synchronized (state) {
                Moment m = find(r, me);
                if (like) {
                    if (m.likes.containsKey(me.uid)) throw new ApiException("4001", "已经点过赞了");
                    m.likes.put(me.uid, notify(new Mark(me, 0, m)));
                } else if (m.likes.remove(me.uid) == null) {
                    throw new ApiException("4001", "还没有点赞");
                }
            }
            return null;
        });
        router.put("UnLikeMoments", r -> {
            User me = r.requireUser();
            synchronized (state) {
                if (find(r, me).likes.remove(me.uid) == null) throw new ApiException("4001", "还没有点赞");
            }
            return null;
        });
        router.put("StateMoments", r -> {
            User me = r.requireUser();
            int stateId = r.get("state_id").isEmpty() ? 0 : Integer.parseInt(r.get("state_id"));
            synchronized (state) {
                Moment m = find(r, me);
                if (stateId < 1 || stateId > 4) throw new ApiException("4001", "表态无效");
                if (m.states.containsKey(me.uid)) throw new ApiException("4001", "对同一条动态只可以表态一次");
                m.states.put(me.uid, notify(new Mark(me, stateId, m)));
            }
            return null;
        });
        router.put("LikeMonentsOrStateDetail", r -> {
            User me = r.requireUser();
            int page = Math.max(1, r.get("last_index").isEmpty() ? 1 : Integer.parseInt(r.get("last_index")));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                Moment m = find(r, me);
                List<Mark> marks = new ArrayList<>(("2".equals(r.get("moments_type")) ? m.states : m.likes).values());
                for (Mark k : slice(marks, (page - 1) * 20, 20)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("f_name", k.user.profile.get("Name"));
                    item.put("f_headUrl", k.user.profile.get("HeadUrl"));
                    item.put("state_id", k.state);
                    item.put("like_time", k.time);
                    list.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
        Endpoint delete = r -> {
            User me = r.requireUser();
            synchronized (state) {
                Moment m = find(r, me);
                if (m.owner != me) throw new ApiException("4001", "只能删除自己的动态");
                moments.remove(m);
                notices.getOrDefault(me.uid, new ArrayList<>()).removeIf(k -> k.moment == m);
            }
            return null;
        };
        router.put("DeleteMoments", delete);
        router.put("RemoveMoments", delete);
        router.put("GetMonentsPushNoticeList", r -> {
            User me = r.requireUser();
            int page = Math.max(1, r.get("page").isEmpty() ? 1 : Integer.parseInt(r.get("page")));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (state) {
                List<Mark> mine = new ArrayList<>(notices.getOrDefault(me.uid, new ArrayList<>()));
                mine.sort(Comparator.comparingLong((Mark k) -> k.time).reversed());
                for (Mark k : slice(mine, (page - 1) * 20, 20)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("f_uid", k.user.uid);
                    item.put("f_name", k.user.profile.get("Name"));
                    item.put("f_headUrl", k.user.profile.get("HeadUrl"));
                    item.put("vipState", k.user.profile.get("VipState"));
                    item.put("superVipState", k.user.profile.get("SuperVipState"));
                    item.put("like_time", k.time);
                    item.put("state_id", k.state);
                    item.put("m_id", String.valueOf(k.moment.id));
                    item.put("m_text", k.moment.text);
                    item.put("m_image", k.moment.images.split(",")[0]);
                    list.add(item);
                }
                if (page == 1) me.profile.put("moments_notice_dot", 0);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
    }

    /** A notice for the moment's owner when someone else likes or reacts; the owner's red dot goes on. */
    private Mark notify(Mark mark) {
        User owner = mark.moment.owner;
        if (owner != mark.user) {
            notices.computeIfAbsent(owner.uid, k -> new ArrayList<>()).add(mark);
            owner.profile.put("moments_notice_dot", 1);
        }
        return mark;
    }

    /** The moment named by moments_id that the user may see; 4001 when there is none. */
    private Moment find(ApiRequest r, User me) throws ApiException {
        for (Moment m : moments) {
            if (String.valueOf(m.id).equals(r.get("moments_id")) && !m.owner.blocked.contains(me.uid)) return m;
        }
        throw new ApiException("4001", "动态不存在或已删除");
    }

    /** One page (from last_index) of the moments that pass the filter, newest first unless ordered otherwise. */
    private Map<String, Object> feed(ApiRequest r, Predicate<Moment> filter, Comparator<Moment> order) throws ApiException {
        User me = r.requireUser();
        int from = r.get("last_index").isEmpty() ? 0 : Integer.parseInt(r.get("last_index"));
        List<Map<String, Object>> list = new ArrayList<>();
        int next = 0;
        synchronized (state) {
            List<Moment> found = new ArrayList<>();
            for (int i = moments.size() - 1; i >= 0; i--) {
                Moment m = moments.get(i);
                if (!m.owner.blocked.contains(me.uid) && filter.test(m)) found.add(m);
            }
            if (order != null) found.sort(order);
            for (Moment m : slice(found, from, PAGE_SIZE)) list.add(item(m, me));
            if (from + list.size() < found.size()) next = from + list.size();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("next_index", next);
        data.put("list", list);
        return data;
    }

    private static <T> List<T> slice(List<T> all, int from, int size) {
        return all.subList(Math.min(Math.max(from, 0), all.size()), Math.min(Math.max(from, 0) + size, all.size()));
    }

    /** A DynamicListBean as the viewer sees it. */
    private static Map<String, Object> item(Moment m, User me) {
        Map<String, Object> p = m.owner.profile;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("m_id", String.valueOf(m.id));
        item.put("uid", m.owner.uid);
        item.put("name", p.get("Name"));
        item.put("headUrl", p.get("HeadUrl"));
        item.put("age", p.get("Age"));
        item.put("sex", (int) m.owner.balance("Sex"));
        item.put("city", p.get("CityName"));
        for (String key : Arrays.asList("HumanStatus", "VipState", "SuperVipState", "Online")) {
            item.put(Character.toLowerCase(key.charAt(0)) + key.substring(1), m.owner.balance(key));
        }
        item.put("text", m.text);
        item.put("images", m.images);
        item.put("video", m.video);
        item.put("pub_time", m.pubTime);
        item.put("likes", m.likes.size());
        item.put("isLike", m.likes.containsKey(me.uid) ? 1 : 0);
        item.put("states", m.states.size());
        Mark mine = m.states.get(me.uid);
        item.put("is_state", mine == null ? 0 : mine.state);
        item.put("chatStatus", me.greeted.contains(m.owner.uid) ? 1 : 0);
        item.put("is_fans", me.follows.contains(m.owner.uid) ? 1 : 0);
        item.put("is_black", me.blocked.contains(m.owner.uid) ? 1 : 0);
        return item;
    }
}
