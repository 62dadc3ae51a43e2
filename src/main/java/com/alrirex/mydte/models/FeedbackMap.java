/*
 * Records details of one HTTP exchange in two string maps: the request's method, host, path, raw
 * query, headers and body, and the response's headers. setRequest and setResponse fill the maps.
 * bind then substitutes the rating and every stored entry into {%key} placeholders in a template.
 * toJson serializes both maps through Gson, which skips the transient joiner.
 */
package com.alrirex.mydte.models;

import com.alrirex.mydte.utils.DLog;
import com.google.common.base.Joiner;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;

public class FeedbackMap {

	private static final Gson gson = new Gson();

	public static final String REQUEST_DATA = "request-data";

	public static final String METHOD = "method";

	public static final String URI_HOST = "uri-host";

	public static final String URI_PATH = "uri-path";

	public static final String URI_QUERY = "uri-query";

	public static final String REQUEST_HEADER = "request-header";

	public static final String RESPONSE_HEADER = "response-header";

	public static final String RESPONSE_BODY = "response-body";

	private HashMap<String, String> responseMap = new HashMap<String, String>();
	private HashMap<String, String> requestMap = new HashMap<String, String>();

	/**
	 * Flattens headers into name=value pairs joined by commas; for example, Accept: json and Host:
	 * h become "Accept=json,Host=h".
	 */
	private transient Joiner.MapJoiner joiner = Joiner.on(',').withKeyValueSeparator("=");

	public FeedbackMap() {
	}

	public void setRequest(HttpRequest request, byte[] bytes) {

		HttpHeaders headers = request.getHeaders();

		// toSingleValueMap keeps only the first value of each header name.
		requestMap.put(REQUEST_HEADER, joiner.join(headers.toSingleValueMap()));

		requestMap.put(METHOD, request.getMethod().name());

		URI uri = request.getURI();
		requestMap.put(URI_HOST, uri.getHost());
		requestMap.put(URI_PATH, uri.getPath());
		requestMap.put(URI_QUERY, uri.getRawQuery());

		try {
			// The body bytes are decoded as UTF-8. If that throws, the request-data entry is
			// simply left out.
			requestMap.put(REQUEST_DATA, new String(bytes, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			DLog.printStackTrace(e);
		}
	}

	public void setResponse(ClientHttpResponse response) {
		responseMap.put(RESPONSE_HEADER, joiner.join(response.getHeaders().toSingleValueMap()));
	}

	public String toJson() {
		return gson.toJson(this);
	}

	/**
	 * Replaces {%number} with the rating, then each request and response key. For example, "Rated
	 * {%number} via {%method}" with rating 4 after a GET gives "Rated 4 via GET". Placeholders
	 * with no stored key stay in the text.
	 */
	public String bind(String template, int rating) {
		String temp = template;

		temp = replaceTemplate(temp, "number", String.valueOf(rating));

		Map<String, String> temp1 = requestMap;
		for (Map.Entry<String, String> entry : temp1.entrySet()) {
            temp = replaceTemplate(temp, entry.getKey(), entry.getValue());
		}

		Map<String, String> temp2 = responseMap;
        for (Map.Entry<String, String> entry : temp2.entrySet()) {
            temp = replaceTemplate(temp, entry.getKey(), entry.getValue());
        }

		return temp;
	}

	private String replaceTemplate(String temp, String key, String value) {
		// Missing values (e.g. a URI without a query) are bound as empty text.
		String replace = value == null ? "" : value;
		// String.replace swaps every occurrence of the placeholder, not just the first.
		String find = "{%" + key + "}";
		return temp.replace(find, replace);
	}

}
