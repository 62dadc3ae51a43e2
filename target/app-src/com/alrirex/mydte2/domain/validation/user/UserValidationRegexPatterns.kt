package com.alrirex.mydte2.domain.validation.user

import java.util.regex.Pattern

object UserValidationRegexPatterns {

    /**
     * Used with matches(), so the whole string must fit; at least one dotted label must follow the
     * domain.
     */
    val EMAIL_ADDRESS = Pattern.compile(
        "[a-zA-Z0-9~\\+.\\_\\%\\-\\+]{1,256}\\@" +
                "[a-zA-Z0-9~][a-zA-Z0-9~\\-]{0,64}" +
                "(\\.[a-zA-Z0-9~][a-zA-Z0-9~\\-]{0,25})+"
    )
}
