package com.alrirex.mydte.apiservices.outage;

import android.content.Context;

import com.alrirex.mydte.models.PushRegistration;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.SiteList;
import com.alrirex.mydte.models.report.Problem;

import java.util.HashMap;

import org.d.c.b.b.a_2;
import org.d.c.d;
import org.d.c.h;
import org.d.e.a.k;

/**
 * Every path is appended to rootUrl, which starts empty, so requests only reach a host after
 * setRootUrl has supplied a base.
 */
public final class OutageRestClient_
    implements OutageRestClient
{

    public OutageRestClient_(Context context)
    {
        rootUrl = "";
        restTemplate = new k();
        restTemplate.c().add(new a_2());
    }

    public k getRestTemplate()
    {
        return restTemplate;
    }

    public void setRestTemplate(k restTemplate1)
    {
        restTemplate = restTemplate1;
    }

    public String getRootUrl()
    {
        return rootUrl;
    }

    /**
     * A null root makes every request method throw NullPointerException from concat.
     */
    public void setRootUrl(String rootUrl1)
    {
        rootUrl = rootUrl1;
    }

    public SiteList getSitesByPhone(String s)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("phoneNumber", s);
        return (SiteList) restTemplate.a(rootUrl.concat("/sites?phone={phoneNumber}"), h.GET, null, SiteList.class, hashmap).b();
    }

    public OutageStatus getOutageStatusByOutageId(String s)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("outageId", s);
        return (OutageStatus) restTemplate.a(rootUrl.concat("/outage/{outageId}"), h.GET, null, OutageStatus.class, hashmap).b();
    }

    /**
     * Map keys must match the brace names (address1), not the query names (address_1). Insertion
     * order does not matter because lookup is by key.
     */
    public SiteList getSitesByAddress(String s, String s1, String s2)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("postalCode", s2);
        hashmap.put("address1", s);
        hashmap.put("address2", s1);
        return (SiteList) restTemplate.a(rootUrl.concat("/sites?address_1={address1}&address_2={address2}&postal_code={postalCode}"), h.GET, null, SiteList.class, hashmap).b();
    }

    public OutageStatus getOutageStatusBySiteId(int i)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("siteId", Integer.valueOf(i));
        return (OutageStatus) restTemplate.a(rootUrl.concat("/site/{siteId}/outage"), h.GET, null, OutageStatus.class, hashmap).b();
    }

    /**
     * Unlike the other calls, the reply is read back as a plain String rather than a model class.
     */
    public String addPushRegistrations(PushRegistration pushregistration)
    {
        d entity = new d(pushregistration);
        return (String)restTemplate.a(rootUrl.concat("/NotificationPreferences"), h.POST, entity, String.class).b();
    }

    public OutageStatus createDownWireReport(Problem problem)
    {
        d entity = new d(problem);
        return (OutageStatus)restTemplate.a(rootUrl.concat("/downwire"), h.POST, entity, OutageStatus.class).b();
    }

    /**
     * This and createDownWireReport send the same Problem body. They differ only in path: /outage
     * here, /downwire there.
     */
    public OutageStatus createNewOutage(Problem problem)
    {
        d entity = new d(problem);
        return (OutageStatus)restTemplate.a(rootUrl.concat("/outage"), h.POST, entity, OutageStatus.class).b();
    }

    private k restTemplate;
    private String rootUrl;
}
