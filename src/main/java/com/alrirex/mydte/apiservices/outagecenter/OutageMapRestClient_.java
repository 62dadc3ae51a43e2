/*
 * Implements OutageMapRestClient with a RestTemplate that carries a string converter, so every
 * reply comes back as unparsed JSON for OutageMapApi. Each method appends a fixed query path to
 * rootUrl, which starts empty and is set by OutageMapApi before use. The paths select numbered
 * layers 2, 3 and 0 of the same service. Only getOutageInfo has a URI variable; the other two URLs
 * are fully literal, so their results do not depend on caller input.
 */
package com.alrirex.mydte.apiservices.outagecenter;

import android.content.Context;

import java.util.HashMap;

import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;

public final class OutageMapRestClient_
    implements OutageMapRestClient
{

    public OutageMapRestClient_(Context context)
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

    public String getOutageInfo(String s)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("geometry", s);
        // Only {geometry} is expanded from the map; the field list, spatial relation and both
        // spatial references are fixed, so adding a returned field means editing this string.
        return (String)restTemplate.exchange(rootUrl.concat("/2/query?f=json&returnGeometry=true&geometry={geometry}&geometryType=esriGeometryPoint&outFields=JOB_ID,SERVICE_CENTER,NUM_CUST,CAUSE,OFF_DTTM,ADD_DTTM,CIRCUIT_EST_DTTM,CIRCUIT_EST_ENDDTTM,EST_REP_ENDDTTM,EST_REP_DTTM&spatialRel=esriSpatialRelWithin&outSR=4326&inSR=4326&maxAllowableOffset=0.00018"), HttpMethod.GET, null, String.class, hashmap).getBody();
    }

    public String getOutageServiceCenters()
    {
        // Asks for every record without geometry and with all fields; the text in the query is
        // passed through as written.
        return (String)restTemplate.exchange(rootUrl.concat("/3/query?f=json&where=1%3D1&returnGeometry=false&spatialRel=esriSpatialRelIntersects&outFields=*"), HttpMethod.GET, null, String.class).getBody();
    }

    public String getOutageBoundary()
    {
        // The point geometry and its spatial reference are fixed in the URL, so every call returns
        // the same boundary; the reply asks for 4326 coordinates, which OutageMapApi reads as
        // longitude and latitude pairs.
        return (String)restTemplate.exchange(rootUrl.concat("/0/query?text=&geometry=-9269921.258814353%2C5219579.3181606075%2C-9269921.258814353%2C5219579.3181606075%7D&geometryType=esriGeometryPoint&inSR=102100&spatialRel=esriSpatialRelIntersects&relationParam=&objectIds=&where=&time=&returnCountOnly=false&returnIdsOnly=false&returnGeometry=true&maxAllowableOffset=0.00018&outSR=4326&outFields=&f=pjson"), HttpMethod.GET, null, String.class).getBody();
    }

    private RestTemplate restTemplate;
    private String rootUrl;
}
