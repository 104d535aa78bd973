package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.template.ISyringe

/** Injects the route extras audio, isUpdate and audioId into [RecordVoiceGreetActivity]; missing ones keep their values. */
class `RecordVoiceGreetActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RecordVoiceGreetActivity
        val intent = substitute.intent
        substitute.audioMode = intent.getBooleanExtra("audio", substitute.audioMode)
        substitute.updateMode = intent.getBooleanExtra("isUpdate", substitute.updateMode)
        substitute.audioId = intent.getStringExtra("audioId") ?: substitute.audioId
    }
}
