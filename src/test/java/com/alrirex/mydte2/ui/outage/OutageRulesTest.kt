package com.alrirex.mydte2.ui.outage

import com.alrirex.mydte2.ui.extensions.getBannerType
import com.alrirex.mydte2.ui.extensions.getOutageBanner
import com.alrirex.mydte2.ui.extensions.isEligible
import com.alrirex.mydte2.ui.frontenddatamodels.StatusButtonType
import com.alrirex.mydte2.ui.frontenddatamodels.getOutageStatusCompanionModel
import com.alrirex.networking.models.common.ChannelData
import com.alrirex.networking.models.common.Engineering
import com.alrirex.networking.models.common.OutageAlert
import com.alrirex.networking.models.common.Status
import com.alrirex.networking.models.response.outages.Eligibility
import com.alrirex.networking.models.response.outages.EligibilityCode
import com.alrirex.networking.models.response.outages.OutageStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the report flow decides by: who may report what, which banner a site gets, what the status screen offers. */
class OutageRulesTest {

    private fun status(
        code: String?,
        eligibility: EligibilityCode? = EligibilityCode.ELECTRIC_ACTIVE,
        downWire: Boolean = false,
        alert: String? = "*Power outage* at this address.",
        engineering: String? = null,
    ) = OutageStatus(
        mode = null, id = null, downWire = downWire, outage = null, startDate = null, closeDate = null,
        status = Status(code, null, null, null, null, null, ChannelData(OutageAlert(alert))),
        estimate = null, cause = null, notifications = null, eligibility = Eligibility(eligibility),
        empathy = null, engineering = engineering?.let { Engineering(null, it) },
    )

    @Test
    fun eligibilityDependsOnTheReport() {
        val gasOnly = status("ON", EligibilityCode.GAS_ONLY)
        val inactive = status("ON", EligibilityCode.ELECTRIC_INACTIVE)
        assertFalse(gasOnly.isEligible(ReportType.OUTAGE))
        assertFalse(gasOnly.isEligible(ReportType.LINE_PROBLEM))
        assertTrue(gasOnly.isEligible(ReportType.CHECK_STATUS))
        // A power line can be reported anywhere the company has electric service or had it.
        assertFalse(inactive.isEligible(ReportType.OUTAGE))
        assertTrue(inactive.isEligible(ReportType.LINE_PROBLEM))
        // Without a status or a code, nobody is turned away.
        assertTrue((null as OutageStatus?).isEligible(ReportType.OUTAGE))
        assertTrue(status("ON", eligibility = null).isEligible(ReportType.OUTAGE))
    }

    @Test
    fun anOpenOutageGetsABannerOnlyWhereItMatters() {
        val open = status("OFF")
        assertNotNull(open.getOutageBanner(ReportType.OUTAGE))
        assertEquals("Open Outage Banner", open.getBannerType(ReportType.OUTAGE))
        // A power-line report sees an outage only when a wire is down there.
        assertNull(open.getOutageBanner(ReportType.LINE_PROBLEM))
        assertNotNull(status("OFF", downWire = true).getOutageBanner(ReportType.LINE_PROBLEM))
        // No banner while the power is on, for a status check, or without an alert message.
        assertNull(status("ON").getOutageBanner(ReportType.OUTAGE))
        assertNull(open.getOutageBanner(ReportType.CHECK_STATUS))
        assertNull(status("OFF", alert = " ").getOutageBanner(ReportType.OUTAGE))
    }

    @Test
    fun theStatusScreenOffersTheNextStep() {
        assertEquals(StatusButtonType.REPORT_OUTAGE, status("ON").getOutageStatusCompanionModel().button)
        assertEquals(StatusButtonType.REPORT_DIFFERENT_PROBLEM, status("OFF").getOutageStatusCompanionModel().button)
        assertFalse(status("OFF").getOutageStatusCompanionModel().hasEngineering)
        // Chat is offered when engineers are involved.
        assertTrue(status("OFF", engineering = "Engineers are on it.").getOutageStatusCompanionModel().hasEngineering)
        assertEquals(StatusButtonType.NONE, (null as OutageStatus?).getOutageStatusCompanionModel().button)
    }
}
