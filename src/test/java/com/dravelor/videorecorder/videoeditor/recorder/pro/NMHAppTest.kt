/*
 * Checks that the application class named in the manifest starts with its dependency set and a
 * generated component of the expected type. It also checks that the application is stored in the
 * static ctx field.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro

import app.main.ApplicationComponentImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NMHAppTest {
    @Test
    fun manifestAppStartsWithItsComponentAndDependency() {
        val app = RuntimeEnvironment.getApplication() as NMHApp
        assertNotNull(app.dependency)
        assertTrue(app.generatedComponent() is ApplicationComponentImpl)
        assertSame(app, NMHApp.ctx)
    }
}
