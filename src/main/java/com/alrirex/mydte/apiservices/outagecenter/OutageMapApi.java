/*
 * Wraps the outage map service for the outage center screens and turns its raw JSON replies into
 * map objects. Each public method asks OutageMapRestClient for a string, parses it and reports
 * back only through the callback. A server-side APIError is passed on unchanged. A JSON parse
 * failure becomes an APIError with status 200 and code -1, because the HTTP call itself succeeded.
 * Anything else goes to unknownErrorOccurred. The three overrides give BaseApi this service's root
 * URL, its own request factory and its own response error handler, and the root URL is reset from
 * configUtil each time the template is requested. getMapBoundary turns the first ring of the first
 * feature into a styled outline with no fill for a Google Map.
 */
package com.alrirex.mydte.apiservices.outagecenter;

import android.graphics.Color;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.BaseApi;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.errorhandlers.OutageMapErrorHandler;
import com.alrirex.mydte.apiservices.requestfactories.DontEncodeHttpRequestFactory;
import com.alrirex.mydte.models.outage.OutageMapFeature;
import com.alrirex.mydte.models.outage.OutageServiceCenter;
import com.alrirex.mydte.utils.DLog;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.RestTemplate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutageMapApi extends BaseApi {

    protected OutageMapRestClient outageMapClient;

    @Override
    protected RestTemplate getRestTemplate() {
        // The root URL is set on the client before the template is returned, so requests built
        // afterwards use the configured map endpoint.
        outageMapClient.setRootUrl(configUtil.getRestMapApiRootUrl());
        return outageMapClient.getRestTemplate();
    }

    @Override
    protected SimpleClientHttpRequestFactory getRequestFactory() {
        return new DontEncodeHttpRequestFactory();
    }

    @Override
    protected DefaultResponseErrorHandler getResponseErrorHandler() {
        return new OutageMapErrorHandler();
    }

    public void getOutageServiceCenters(RestCallback<List<OutageServiceCenter>> callback) {
        try {
            String response = outageMapClient.getOutageServiceCenters();
            try {
                callback.onDTESuccess(OutageServiceCenter.listFromJson(response));
            } catch (JSONException e) {
                // Status 200 with code -1 marks a reply that arrived but could not be parsed,
                // which keeps it apart from HTTP errors raised by the client.
                callback.onDTEError(new APIError(200, -1, "Outage service center parsing error"));
            }
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

    public void getMapBoundary(RestCallback<PolygonOptions> callback) {
        try {
            String response = outageMapClient.getOutageBoundary();
            JSONObject json = new JSONObject(response);
            // Only features[0].geometry.rings[0] is read, so any further features or rings are
            // ignored; a missing key or index throws JSONException, which the generic catch below
            // handles.
            JSONArray geometryArray = json.getJSONArray("features").getJSONObject(0).getJSONObject("geometry").getJSONArray("rings").getJSONArray(0);

            PolygonOptions polygonOpts = new PolygonOptions();
            // Ring points are [longitude, latitude], added in reverse order
            for (int i = geometryArray.length() - 1; i >= 0; i--) {
                JSONArray pointArray = geometryArray.getJSONArray(i);
                // LatLng takes latitude first, so index 1 comes before index 0: the point [-83.05,
                // 42.33] becomes LatLng(42.33, -83.05).
                LatLng point = new LatLng(pointArray.getDouble(1), pointArray.getDouble(0));
                polygonOpts.add(point);
            }
            int color = ApplicationProvider.getApplicationContext().getResources().getColor(R.color.dte_blue);
            // Keeps the RGB of dte_blue and sets alpha to 0xcc, which is 204 of 255, or about 80%
            // opaque.
            polygonOpts.strokeColor(Color.argb(0xcc, Color.red(color), Color.green(color), Color.blue(color)));
            // The 3 dp width is converted to pixels so the line looks equally thick at every
            // screen density.
            polygonOpts.strokeWidth(ApplicationProvider.getApplicationHelper().dpToPixels(3));
            // A colour value of 0 has zero alpha, so the polygon is drawn as an outline only.
            polygonOpts.fillColor(0);
            callback.onDTESuccess(polygonOpts);
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            // Failures other than APIError, malformed JSON included, are logged and passed to
            // unknownErrorOccurred.
            DLog.printStackTrace(e);
            unknownErrorOccurred(callback, e);
        }
    }

    public void getOutageInfo(RestCallback<List<OutageMapFeature>> callback, LatLng position) {
        try {
            // The service expects x before y, so a position at latitude 42.33 and longitude -83.05
            // is sent as "-83.05,42.33".
            String geo = position.longitude + "," + position.latitude;
            // APIError and JSONException are reported directly; any other exception goes to
            // unknownErrorOccurred.
            String response = outageMapClient.getOutageInfo(geo);
            try {
                // Only the features array of the reply is passed to the parser; a missing array
                // throws JSONException and is reported as a parsing error.
                callback.onDTESuccess(OutageMapFeature.featureListFromJSON(new JSONObject(response).getJSONArray("features")));
            } catch (JSONException e) {
                callback.onDTEError(new APIError(200, -1, "Outage info parsing error"));
            }
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }


}
