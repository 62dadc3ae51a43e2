package com.alrirex.mydte2.ui.usage

import com.alrirex.mydte2.R
import com.alrirex.mydte2.testing.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** The usage tab: its global action opens the usage screen. */
class UsageTest : AppTest() {

    @Test
    fun usageTabOpens() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        navController.navigate(UsageFragmentDirections.actionGlobalUsageFragment())
        waitForDestination(R.id.usageFragment)
        assertTrue(currentFragment is UsageFragment)
    }
}
