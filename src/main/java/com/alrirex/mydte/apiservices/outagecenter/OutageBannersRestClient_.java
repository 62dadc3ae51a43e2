/*
 * Implements OutageBannersRestClient with a RestTemplate that carries a string converter, so the
 * banner JSON comes back unparsed for OutageBannersApi to decode. The request path is appended to
 * rootUrl, which is empty until setRootUrl is called; OutageBannersApi sets it before each use of
 * the template.
 */
package com.alrirex.mydte.apiservices.outagecenter;

import android.content.Context;

import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;

public final class OutageBannersRestClient_
    implements OutageBannersRestClient
{

    public OutageBannersRestClient_(Context context)
    {
        rootUrl = "";
        restTemplate = new RestTemplate();
        restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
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

    public String getAlertContainer()
    {
        // The fixed file path needs no URI variables, and the body is returned as plain text.
        return (String)restTemplate.exchange(rootUrl.concat("/storm_multipurpose.json"), HttpMethod.GET, null, String.class).getBody();
    }

    private RestTemplate restTemplate;
    private String rootUrl;
}
