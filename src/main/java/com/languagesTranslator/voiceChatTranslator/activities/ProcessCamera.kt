package com.languagesTranslator.voiceChatTranslator.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import app.utils.PendingTranslations
import ocr.TextRecognizer

/**
 * Takes a picture with the camera app, reads its text and leaves it as the first pending text for
 * the text translator.
 */
class ProcessCamera : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_REQUEST)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        val picture = data?.extras?.get("data") as? Bitmap
        if (requestCode != CAPTURE_REQUEST || resultCode != RESULT_OK || picture == null) {
            finish()
            return
        }
        recognizeAndFinish({ picture }) {
            PendingTranslations.firstText = it
            PendingTranslations.hasFirst = true
        }
    }

    private companion object {
        const val CAPTURE_REQUEST = 1
    }
}

/**
 * Reads the text of the picture off the main thread, hands it on when there is any, and finishes.
 */
internal fun Activity.recognizeAndFinish(picture: () -> Bitmap, store: (String) -> Unit) {
    Thread {
        val text = runCatching { TextRecognizer.recognize(picture()) }.getOrNull()
        if (!text.isNullOrEmpty()) {
            store(text)
        }
        runOnUiThread { finish() }
    }.start()
}
