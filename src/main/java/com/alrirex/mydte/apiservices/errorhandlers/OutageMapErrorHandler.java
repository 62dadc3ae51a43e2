package com.alrirex.mydte.apiservices.errorhandlers;

import com.alrirex.mydte.apiservices.APIError;

import java.io.IOException;

import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;

/** Error handler of the outage map API: an error response becomes an {@link APIError}. */
public class OutageMapErrorHandler extends DefaultResponseErrorHandler {

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {
        throw new APIError(response.getRawStatusCode(), -1, response.getStatusText());
    }
}
