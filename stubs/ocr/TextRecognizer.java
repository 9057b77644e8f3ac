package ocr;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for an on-device text recognizer, which no served Android package offers here: it hands
 * the picture, as a PNG file, to Debian's tesseract-ocr and returns the text that it reads.
 */
public final class TextRecognizer {

    public static String recognize(Bitmap picture) throws IOException, InterruptedException {
        File image = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(image)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process tesseract = new ProcessBuilder("tesseract", image.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            tesseract.waitFor();
            return text.trim();
        } finally {
            image.delete();
        }
    }

}
