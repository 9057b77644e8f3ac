/*
 * Runs as a short-lived screen: it asks the system for an image, decodes the chosen one, and
 * through recognizeAndFinish reads its text into PendingTranslations' second slot before
 * finishing.
 */
package com.languagesTranslator.voiceChatTranslator.activities

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import app.utils.PendingTranslations

/**
 * Picks an image from the gallery, reads its text and leaves it as the second pending text for
 * the text translator.
 */
class ProcessGallery : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, since the pick request is already open and its result still
        // arrives here.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_REQUEST)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val image = data?.data
        // Cancel, a foreign request code or no Uri ends the screen without touching the pending
        // text.
        if (requestCode != PICK_REQUEST || resultCode != RESULT_OK || image == null) {
            finish()
            return
        }
        // Opening and decoding happen inside recognizeAndFinish's worker thread, within its
        // runCatching, so a failed open or decode leaves no text and the screen just finishes; use
        // closes the stream afterwards.
        recognizeAndFinish({ contentResolver.openInputStream(image).use { BitmapFactory.decodeStream(it) } }) {
            PendingTranslations.secondText = it
            PendingTranslations.hasSecond = true
        }
    }

    private companion object {
        const val PICK_REQUEST = 2
    }
}
