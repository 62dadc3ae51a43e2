/*
 * Declares the one banner request; the root URL and template accessors come from the extended
 * interfaces.
 */
package com.alrirex.mydte.apiservices.outagecenter;

import org.androidannotations.api.rest.RestClientRootUrl;
import org.androidannotations.api.rest.RestClientSupport;

public interface OutageBannersRestClient extends RestClientRootUrl, RestClientSupport {

    String getAlertContainer();
}
