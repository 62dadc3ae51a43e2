@file:JvmName("AuthTokenInteractorKt")

package com.alrirex.mydte2.domain.network

/**
 * Preference key names; renaming them strands values stored under the old names.
 */
const val SAML_TOKEN_KEY = "SAML_KEY"
const val IS_SECURED_LOGIN_KEY = "IS_SECURED_LOGIN_KEY"
const val CURRENT_VERSION_CODE = 216
