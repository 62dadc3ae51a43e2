package com.alrirex.networking.models.response.paymetric

import org.simpleframework.xml.Element

class AccessTokenResponsePacket {
    @field:Element(name = "ResponsePacket")
    var responsePacket: ResponsePacket = ResponsePacket()
}
