/*
 * Opens the history screen and places one fragment in each of the two containers of
 * activity_history.
 */
package com.languagesTranslator.voiceChatTranslator.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.dictionary.SpeechDialogFragment
import app.dictionary.VoiceHistoryFragment
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * The saved conversation rows, in the two history lists.
 */
class History : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_history)
        // Only on first creation: after recreation the fragment manager restores both fragments,
        // and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ViewIds.voiceHistoryContainer, VoiceHistoryFragment())
                .add(ViewIds.speechHistoryContainer, SpeechDialogFragment())
                .commit()
        }
    }
}
