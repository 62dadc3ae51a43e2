package com.alrirex.mydte2.ui.outage

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.outageinformation.Situations

sealed class OutageEvent {
    /**
     * outageSituations may be null, and receivers must handle that case.
     */
    class OutageSituations(val outageSituations: Situations?): OutageEvent()
    class BackendFailure(val error: DTEApiCallResult.Error) : OutageEvent()
}
