/*
 * Sends GET requests to the places service and returns each response body as raw text. Every call
 * builds a map of URI template variables, appends a path and query template to the root URL, and
 * lets RestTemplate expand and encode the variables. Parsing is left to AmenitiesApi.
 */
package com.alrirex.mydte.apiservices.amenities;

import android.content.Context;

import java.util.HashMap;

import org.springframework.http.HttpMethod;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public final class AmenitiesRestClient_
    implements AmenitiesRestClient
{

    public AmenitiesRestClient_(Context context)
    {
        // Stays empty until setRootUrl is called; AmenitiesApi sets it from ConfigUtil during
        // init.
        rootUrl = "";
        restTemplate = new RestTemplate();
        // Added so responses can be read as String; it goes at the end of the converter list.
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

    public String findPlacesForQuery(String query, String location, int radius, String key)
    {
        // Raw map, so the integer radius can sit next to the string values.
        HashMap hashmap = new HashMap();
        hashmap.put("query", query);
        hashmap.put("location", location);
        hashmap.put("radius", radius);
        hashmap.put("key", key);
        // Values are expanded into the {name} placeholders and URL-encoded by RestTemplate, so a
        // query with spaces or commas is sent intact.
        return (String) restTemplate.exchange(rootUrl.concat("/textsearch/json?query={query}&location={location}&radius={radius}&key={key}"), HttpMethod.GET, null, String.class, hashmap).getBody();
    }

    public String findPlacesForType(String type, String location, int radius, String key)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("type", type);
        hashmap.put("location", location);
        hashmap.put("radius", radius);
        hashmap.put("key", key);
        // The "type" variable fills the query parameter named "types".
        return (String) restTemplate.exchange(rootUrl.concat("/nearbysearch/json?types={type}&location={location}&radius={radius}&key={key}"), HttpMethod.GET, null, String.class, hashmap).getBody();
    }

    public String getPlaceDetails(String reference, String key)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("reference", reference);
        hashmap.put("key", key);
        // Looks a place up by the reference string from a search result.
        return (String) restTemplate.exchange(rootUrl.concat("/details/json?reference={reference}&key={key}"), HttpMethod.GET, null, String.class, hashmap).getBody();
    }

    /**
     * Replaceable through setRestTemplate; BaseApi configures whichever one is returned at init
     * time.
     */
    private RestTemplate restTemplate;
    private String rootUrl;
}
