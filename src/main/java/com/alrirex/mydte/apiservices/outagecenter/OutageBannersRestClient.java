package com.alrirex.mydte.apiservices.outagecenter;

import org.a.a.b.b_2;
import org.a.a.b.c;

/**
 * getAlertContainer returns raw text, which OutageBannersApi parses with Gson.
 */
public interface OutageBannersRestClient extends b_2, c {

    String getAlertContainer();
}
