package com.alrirex.networking.models.response.paymetric

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ResponsePacket")
class ResponsePacket{
    /**
     * All three elements are required by SimpleXML's default, so a missing one fails the parse.
     */
    @field:Element(name = "MerchantGuid")
    var merchantGuid: String = ""
    @field:Element(name = "AccessToken")
    var accessToken: String = ""
    @field:Element(name = "Signature")
    var signature: String = ""
}
