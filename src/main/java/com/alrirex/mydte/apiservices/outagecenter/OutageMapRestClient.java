/*
 * Declares the three map service queries, each returning raw JSON text; root URL and template
 * access come from the extended interfaces.
 */
package com.alrirex.mydte.apiservices.outagecenter;

import org.androidannotations.api.rest.RestClientRootUrl;
import org.androidannotations.api.rest.RestClientSupport;

public interface OutageMapRestClient extends RestClientRootUrl, RestClientSupport {
    public String getOutageInfo(String geometry);

    public String getOutageServiceCenters();

    public String getOutageBoundary();
}
