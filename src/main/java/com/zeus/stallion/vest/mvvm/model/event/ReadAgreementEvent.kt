package com.zeus.stallion.vest.mvvm.model.event

/**
 *阅读协议后发送此event  sec 阅读协议的秒数
 */
data class ReadAgreementEvent(
    var sec: Int
)
