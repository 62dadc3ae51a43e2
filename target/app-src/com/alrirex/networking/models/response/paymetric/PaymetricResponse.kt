package com.alrirex.networking.models.response.paymetric

import org.simpleframework.xml.Element

class PaymetricResponse {
    /**
     * Fields is required by default. The empty instance avoids null before parsing.
     */
    @field:Element(name = "Fields")
    var fields: Fields = Fields()
}
