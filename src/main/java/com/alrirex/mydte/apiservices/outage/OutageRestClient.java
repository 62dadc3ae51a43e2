/*
 * Declares the blocking outage REST calls that OutageApi wraps, each returning a parsed model; the
 * two extended interfaces provide root-URL and rest-template access, which OutageApi uses to point
 * the client at the configured server.
 */
package com.alrirex.mydte.apiservices.outage;

import com.alrirex.mydte.models.PushRegistration;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.SiteList;
import com.alrirex.mydte.models.report.Problem;

import org.androidannotations.api.rest.RestClientRootUrl;
import org.androidannotations.api.rest.RestClientSupport;

public interface OutageRestClient extends RestClientRootUrl, RestClientSupport {

    SiteList getSitesByPhone(String phoneNumber);

    SiteList getSitesByAddress(String streetAddress, String city, String zipCode);

    OutageStatus getOutageStatusBySiteId(int siteId);

    OutageStatus getOutageStatusByOutageId(String outageId);

    OutageStatus createNewOutage(Problem problem);

    OutageStatus createDownWireReport(Problem report);

    String addPushRegistrations(PushRegistration registration);
}
