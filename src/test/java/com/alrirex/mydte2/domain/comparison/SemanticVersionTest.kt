package com.alrirex.mydte2.domain.comparison

import com.alrirex.mydte2.ui.global.isUpdateAvailable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Versions as the bootstrap sends them, and the start-up's update decision built on them. */
class SemanticVersionTest {

    @Test
    fun versionsCompareNumericallyPartByPart() {
        assertTrue(SemanticVersion.parse("6.9.9") < SemanticVersion.parse("6.10.0"))
        assertTrue(SemanticVersion.parse("6.21.0").requiresUpdate(SemanticVersion.parse("6.21.1")))
        assertFalse(SemanticVersion.parse("7.0.0").requiresUpdate(SemanticVersion.parse("6.99.99")))
        // Missing parts count as zero, and a suffix after the digits is ignored.
        assertFalse(SemanticVersion.parse("6.21.0").requiresUpdate(SemanticVersion.parse("6.21")))
        assertEquals(SemanticVersion(6, 21, 0), SemanticVersion.parse(" 6.21.0-beta "))
    }

    @Test
    fun updateIsOfferedOnlyForABootstrapVersionNewerThanTheApp() {
        // The app is 6.21.0.
        assertFalse(isUpdateAvailable("6.21.0"))
        assertFalse(isUpdateAvailable("6.20.9"))
        assertTrue(isUpdateAvailable("6.21.1"))
        assertTrue(isUpdateAvailable("7.0"))
        assertFalse(isUpdateAvailable(""))
    }
}
