/*
 * Implements OutageRestClient with one shared RestTemplate, which carries a Gson converter, and a
 * root URL that each request prefixes to a fixed path. GET methods put their arguments into a
 * HashMap whose keys match the {placeholders} in the path, and RestTemplate expands them by name.
 * POST methods wrap a model in an HttpEntity so the converter serializes it as the request body.
 * rootUrl starts as an empty string, so setRootUrl must be called before any request if the URL is
 * to have a scheme and host.
 */
package com.alrirex.mydte.apiservices.outage;

import android.content.Context;

import com.alrirex.mydte.models.PushRegistration;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.SiteList;
import com.alrirex.mydte.models.report.Problem;

import java.util.HashMap;

import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;

public final class OutageRestClient_
    implements OutageRestClient
{

    public OutageRestClient_(Context context)
    {
        rootUrl = "";
        restTemplate = new RestTemplate();
        // The Gson converter is appended after the template's default converters, so RestTemplate
        // tries it after them when reading responses into SiteList or OutageStatus and when
        // writing Problem or PushRegistration bodies.
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
    }

    public RestTemplate getRestTemplate()
    {
        return restTemplate;
    }

    public void setRestTemplate(RestTemplate restTemplate1)
    {
        restTemplate = restTemplate1;
    }

    public String getRootUrl()
    {
        return rootUrl;
    }

    public void setRootUrl(String rootUrl1)
    {
        rootUrl = rootUrl1;
    }

    public SiteList getSitesByPhone(String s)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("phoneNumber", s);
        // The map key must equal the placeholder name; with s = "5551234" the path becomes
        // /sites?phone=5551234 after RestTemplate expands and encodes the variable.
        return (SiteList) restTemplate.exchange(rootUrl.concat("/sites?phone={phoneNumber}"), HttpMethod.GET, null, SiteList.class, hashmap).getBody();
    }

    public OutageStatus getOutageStatusByOutageId(String s)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("outageId", s);
        return (OutageStatus) restTemplate.exchange(rootUrl.concat("/outage/{outageId}"), HttpMethod.GET, null, OutageStatus.class, hashmap).getBody();
    }

    public SiteList getSitesByAddress(String s, String s1, String s2)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("postalCode", s2);
        hashmap.put("address1", s);
        hashmap.put("address2", s1);
        // The map keys are the placeholder names, not the query names: s fills address_1 through
        // {address1}, s1 fills address_2 and s2 fills postal_code, so the order of the put calls
        // does not matter.
        return (SiteList) restTemplate.exchange(rootUrl.concat("/sites?address_1={address1}&address_2={address2}&postal_code={postalCode}"), HttpMethod.GET, null, SiteList.class, hashmap).getBody();
    }

    public OutageStatus getOutageStatusBySiteId(int i)
    {
        HashMap hashmap = new HashMap();
        // The boxed int is expanded as its decimal text, so 42 gives /site/42/outage.
        hashmap.put("siteId", Integer.valueOf(i));
        return (OutageStatus) restTemplate.exchange(rootUrl.concat("/site/{siteId}/outage"), HttpMethod.GET, null, OutageStatus.class, hashmap).getBody();
    }

    public String addPushRegistrations(PushRegistration pushregistration)
    {
        HttpEntity entity = new HttpEntity(pushregistration);
        // No URI variables are used here; the reply body is returned raw as a String instead of
        // being parsed into a model.
        return (String)restTemplate.exchange(rootUrl.concat("/NotificationPreferences"), HttpMethod.POST, entity, String.class).getBody();
    }

    public OutageStatus createDownWireReport(Problem problem)
    {
        HttpEntity entity = new HttpEntity(problem);
        // Sends the Problem to /downwire, while createNewOutage sends the same type to /outage,
        // and both parse the reply as OutageStatus.
        return (OutageStatus)restTemplate.exchange(rootUrl.concat("/downwire"), HttpMethod.POST, entity, OutageStatus.class).getBody();
    }

    public OutageStatus createNewOutage(Problem problem)
    {
        HttpEntity entity = new HttpEntity(problem);
        return (OutageStatus)restTemplate.exchange(rootUrl.concat("/outage"), HttpMethod.POST, entity, OutageStatus.class).getBody();
    }

    private RestTemplate restTemplate;
    private String rootUrl;
}
