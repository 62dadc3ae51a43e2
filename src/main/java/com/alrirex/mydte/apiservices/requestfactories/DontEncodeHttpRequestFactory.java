/*
 * Builds Spring HTTP requests whose URI is URL-decoded before the connection is created, and adds
 * gzip, wildcard Accept and a fixed Android User-Agent header to each connection before the base
 * setup runs.
 */
package com.alrirex.mydte.apiservices.requestfactories;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLDecoder;

import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.HttpMethod;

public class DontEncodeHttpRequestFactory extends SimpleClientHttpRequestFactory {
	
	public DontEncodeHttpRequestFactory() {
		super();
		
		// With buffering off, Spring streams any request body straight to the connection instead
		// of holding it in memory.
		setBufferRequestBody(false);
	}
	
	@Override
	protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
		connection.addRequestProperty("Accept-Encoding", "gzip");
		connection.addRequestProperty("Accept", "*/*");
		connection.addRequestProperty("User-Agent", "Android");
		
		Log.d("Network", "Sending request: " + connection.getURL().toString());

		super.prepareConnection(connection, httpMethod);
	}
	
	@Override
	public ClientHttpRequest createRequest(URI absoluteUri, HttpMethod content) throws IOException {
		// URLDecoder also turns '+' into a space, and the decoded text must still parse as a URI
		// or URI.create throws.
		URI encodedUri = URI.create(URLDecoder.decode(absoluteUri.toString(), "UTF-8"));
		
		return super.createRequest(encodedUri, content);
	}
}
