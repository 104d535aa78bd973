package com.zeus.stallion.vest.utils

import android.content.Context
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL

/** Loads an SVGA animation from a URL with the given parser and reports the result to a callback. */
object SVGAAnimUtil {

    interface LoadCallback {
        fun onSuccess(entity: SVGAVideoEntity?)

        fun onError()
    }

    fun load(context: Context, parser: SVGAParser, url: String, callback: LoadCallback) {
        val target = try {
            URL(url)
        } catch (e: MalformedURLException) {
            callback.onError()
            return
        }
        parser.decodeFromURL(target, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) = callback.onSuccess(videoItem)

            override fun onError() = callback.onError()
        })
    }
}
