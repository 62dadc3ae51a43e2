package com.alrirex.mydte.apiservices.outagecenter;

import org.a.a.b.b_2;
import org.a.a.b.c;

/**
 * Every method returns raw response text, and OutageMapApi does the JSON parsing.
 */
public interface OutageMapRestClient extends b_2, c {
    public String getOutageInfo(String geometry);

    public String getOutageServiceCenters();

    public String getOutageBoundary();
}
