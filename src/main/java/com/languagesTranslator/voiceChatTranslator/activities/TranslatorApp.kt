package com.languagesTranslator.voiceChatTranslator.activities

import android.app.Application
import app.utils.AppContext

/**
 * Sets the application Context that screens without one of their own read.
 */
class TranslatorApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.context = this
    }
}
