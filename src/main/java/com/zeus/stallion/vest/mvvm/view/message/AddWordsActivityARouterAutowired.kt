package com.zeus.stallion.vest.mvvm.view.message

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route extras into [AddWordsActivity]: id (the phrase edited, empty for a new one) and content.
 */
class `AddWordsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as AddWordsActivity
        substitute.wordId = substitute.intent.getStringExtra("id") ?: substitute.wordId
        substitute.content = substitute.intent.getStringExtra("content") ?: substitute.content
    }
}
