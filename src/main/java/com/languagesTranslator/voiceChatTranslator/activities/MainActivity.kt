/*
 * Sets up the start screen: four nav buttons each put a new fragment into fragmentContainer, while
 * the history button starts the History activity instead.
 */
package com.languagesTranslator.voiceChatTranslator.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dictionary.ChatTranslatorFragment
import app.dictionary.DictionaryFragment
import app.dictionary.SettingsFragment
import app.resources.LayoutIds
import app.resources.ViewIds
import translator.ui.TranslateFragment

/**
 * The start screen: a row of buttons over one fragment container, opening the text translator
 * first.
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_main)
        findViewById<View>(ViewIds.navTranslate).setOnClickListener { show(TranslateFragment()) }
        findViewById<View>(ViewIds.navChat).setOnClickListener { show(ChatTranslatorFragment()) }
        findViewById<View>(ViewIds.navDictionary).setOnClickListener { show(DictionaryFragment()) }
        findViewById<View>(ViewIds.navSettings).setOnClickListener { show(SettingsFragment()) }
        findViewById<View>(ViewIds.navHistory).setOnClickListener {
            startActivity(Intent(this, History::class.java))
        }
        // A recreated activity keeps the fragment the manager restored, so the translator is
        // placed only on first start.
        if (savedInstanceState == null) {
            show(TranslateFragment())
        }
    }

    private fun show(fragment: Fragment) {
        // replace drops whatever fragment the container held, so each tap builds a fresh fragment
        // without the old one's state; nothing goes on the back stack, so Back leaves the activity
        // rather than returning to the previous fragment.
        supportFragmentManager.beginTransaction().replace(ViewIds.fragmentContainer, fragment).commit()
    }
}
