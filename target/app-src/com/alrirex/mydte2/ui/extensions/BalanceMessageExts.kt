package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.ui.extensions.bindings.InlineMessageStyle
import com.alrirex.mydte2.ui.frontenddatamodels.InlineAccountMessage
import com.alrirex.networking.models.response.user.BalanceMessage

fun BalanceMessage.toInlineMessage(): InlineAccountMessage? {
    // "IL_" may appear anywhere in the type. A style with no inline mapping drops the message.
    if (this.type.contains("IL_")) {
        val style = this.style.toInlineMessageStyle()
        return style?.let { InlineAccountMessage(this.text, it) }
    }
    return null
}
