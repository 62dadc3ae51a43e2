/*
 * Adds a DTEMobile Authorization header carrying the configured access key, on top of the JSON
 * headers from HttpRequestFactory.
 */
package com.alrirex.mydte.apiservices.requestfactories;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.utils.ConfigUtil_;

import java.io.IOException;
import java.net.HttpURLConnection;

public class NetworkAccessRequestFactory extends HttpRequestFactory {
	
	@Override
	protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
		super.prepareConnection(connection, httpMethod);
		
		// The key is read from config on every connection, so a changed key takes effect on the
		// next request.
		connection.addRequestProperty("Authorization", "DTEMobile key=" + ConfigUtil_.getInstance_(
		        				                                      ApplicationProvider.getApplicationContext()
		        				                                   ).getDTEAccessKey());
	}
}
