/*
 * Reacts to each Long emitted on an RxJava stream by asking RongIMClient for the message whose UID
 * is targetId and handing the result to MessageStatusCallback; subscription, errors and completion
 * are ignored.
 */
package com.zeus.stallion.vest.utils

import io.reactivex.rxjava3.disposables.Disposable
import io.rong.imlib.RongIMClient
import io.reactivex.rxjava3.core.Observer

/**
 * 按 UID 获取消息的观察者
 */
class LatestMessageObserver(private val targetId: String) :
    Observer<Long> {

    override fun onSubscribe(d: Disposable) {
        // 订阅开始，无需处理
    }

    override fun onNext(aLong: Long) {
        // 按消息 UID 获取消息
        RongIMClient.getInstance().getMessageByUid(
            targetId,
            MessageStatusCallback()
        )
    }

    override fun onError(throwable: Throwable) {
        // 忽略错误
    }

    override fun onComplete() {
        // 完成，无需处理
    }
}
