/*
 * Adds the signed-in user's SAML token as a dteSAML header, after the base JSON headers and the
 * access-key Authorization header.
 */
package com.alrirex.mydte.apiservices.requestfactories;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.utils.UserController_;

import java.io.IOException;
import java.net.HttpURLConnection;

public class SAMLRequestFactory extends NetworkAccessRequestFactory {
	/**
	 * Fetched once when the factory is built, so the application context must already be available
	 * at that point.
	 */
	UserController userController = UserController_.getInstance_(ApplicationProvider.getApplicationContext());
	
	@Override
	protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
		super.prepareConnection(connection, httpMethod);
		
		// Requests from a user who is not authenticated still go out, just without the token
		// header.
		if (userController.isAuthenticated()) {
			connection.addRequestProperty("dteSAML", userController.getSAMLToken());
		}
	}
}
