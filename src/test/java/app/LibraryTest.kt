/*
 * Exercises library-facing helpers without an activity: TracedComponentRegistrar as the processor
 * of a Firebase ComponentRuntime, CanvasCompat.saveLayerAlphaCompat on a bitmap-backed Canvas, and
 * the no-op callbacks. Trace sections are read from Robolectric's ShadowTrace, so a test can see
 * which sections are open while a factory runs and check that none remain open afterwards.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import app.callbacks.CompletionCallback
import app.callbacks.ExceptionCallback
import app.canvas.CanvasCompat
import app.firebase.TracedComponentRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTrace
import xa.q_2

/**
 * The library calls: traced firebase components, CanvasCompat and the no-op callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    @Test
    fun namedComponentsAreMadeInsideATraceSectionOfTheirName() {
        // Filled from inside the factory, so it records the sections open at the moment of
        // creation.
        var sectionsSeen = emptyList<String>()
        val named = Component.builder(String::class.java).name("greeting")
            .factory { sectionsSeen = ShadowTrace.getCurrentSections().toList(); "hello" }.build()
        // Has no name, so no section is expected around its creation; it must still resolve to 42.
        val unnamed = Component.builder(Int::class.javaObjectType).factory { 42 }.build()
        // Runnable::run as executor runs any work on the calling thread.
        val runtime = ComponentRuntime.builder(Runnable::run)
            .addComponentRegistrar(ComponentRegistrar { listOf(named, unnamed) })
            .setProcessor(TracedComponentRegistrar())
            .build()

        assertEquals("hello", runtime.get(String::class.java))
        assertEquals(listOf("greeting"), sectionsSeen)
        assertTrue("the section is closed again", ShadowTrace.getCurrentSections().isEmpty())
        assertEquals(42, runtime.get(Int::class.javaObjectType))
    }

    @Test
    fun unnamedComponentsPassUnchangedInOrderAndAThrowingFactoryStillClosesItsSection() {
        val first = Component.builder(Int::class.javaObjectType).factory { 1 }.build()
        val failing = Component.builder(String::class.java).name("failing")
            .factory { throw IllegalStateException("no") }.build()
        val last = Component.builder(Long::class.javaObjectType).factory { 2L }.build()

        // The processed list keeps the input order: unnamed components come back as the same
        // instances, the named one as a component that still has its name.
        val processed = TracedComponentRegistrar().processRegistrar { listOf(first, failing, last) }

        assertSame(first, processed[0])
        assertSame(last, processed[2])
        assertEquals("failing", processed[1].name)
        // The null container is passed only to reach the factory, which throws before using it;
        // the exception must pass through and the section must still be closed.
        val thrown = runCatching { processed[1].factory.create(null) }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException)
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
    }

    @Test
    fun canvasCompatSavesALayerThatRestoresToTheCountItReturns() {
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        val before = canvas.saveCount
        // Alpha 128 of 255 over the whole 10 by 10 bitmap; the returned value is the count to
        // restore to.
        val saved = CanvasCompat.saveLayerAlphaCompat(canvas, 0f, 0f, 10f, 10f, 128)
        assertEquals(before + 1, canvas.saveCount)
        canvas.restoreToCount(saved)
        assertEquals(before, canvas.saveCount)
    }

    @Test
    fun noOpCallbacksDropErrorsAndCompletionTouchesItsModels() {
        ExceptionCallback.NoOpExceptionCallback().onError(Exception("dropped"))
        var touched = false
        // The overriding method only sets the flag, so touched being true shows onComplete called
        // it on the model passed in.
        CompletionCallback.NoOpCompletionCallback().onComplete(null, object : q_2() {
            override fun y() { touched = true }
        })
        assertTrue(touched)
        // With a null model, onComplete ends in a NullPointerException.
        assertTrue(runCatching { CompletionCallback.NoOpCompletionCallback().onComplete(null, null) }.exceptionOrNull() is NullPointerException)
    }
}
