package com.alrirex.mydte2.ui.outage

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.outageinformation.Alert

sealed class StormBannerEvent {
  class BackendFailure(val error: DTEApiCallResult.Error) : StormBannerEvent()
  /**
   * Nullable, though OutageViewModel always passes a non-null Alert here.
   */
  class Success(val alert: Alert?) : StormBannerEvent()
}
