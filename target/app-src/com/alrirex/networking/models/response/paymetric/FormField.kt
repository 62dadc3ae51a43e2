package com.alrirex.networking.models.response.paymetric

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "FormField")
class FormField {
    /**
     * SimpleXML requires Value by default. The empty string only holds until parsing.
     */
    @field:Element(name = "Value")
    var value: String = ""
}
