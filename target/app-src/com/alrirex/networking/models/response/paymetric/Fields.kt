package com.alrirex.networking.models.response.paymetric

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Fields")
class Fields {

    /**
     * With inline, FormField elements sit directly under Fields with no wrapper element.
     */
    @field:ElementList(inline = true, name = "FormField")
    var formField: MutableList<FormField> = mutableListOf()

}
