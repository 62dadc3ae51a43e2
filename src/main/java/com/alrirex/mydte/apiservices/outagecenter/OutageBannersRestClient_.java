package com.alrirex.mydte.apiservices.outagecenter;

import android.content.Context;

import org.d.c.b.j;
import org.d.c.h;
import org.d.e.a.k;

/**
 * Unlike OutageRestClient_, this registers j and returns the body as an unparsed String.
 */
public final class OutageBannersRestClient_
    implements OutageBannersRestClient
{

    public OutageBannersRestClient_(Context context)
    {
        rootUrl = "";
        restTemplate = new k();
        restTemplate.c().add(new j());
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

    public void setRootUrl(String rootUrl1)
    {
        rootUrl = rootUrl1;
    }

    public String getAlertContainer()
    {
        // The path is a fixed file under the root URL, and the request takes no parameters.
        return (String)restTemplate.a(rootUrl.concat("/storm_multipurpose.json"), h.GET, null, String.class).b();
    }

    private k restTemplate;
    private String rootUrl;
}
