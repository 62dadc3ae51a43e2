package com.alrirex.mydte.models.outage;

import java.util.ArrayList;
import java.util.List;

/** The sites a site search found. */
public class SiteList {

    private List<Site> results = new ArrayList<Site>();

    public List<Site> getResults() {
        return results == null ? new ArrayList<Site>() : results;
    }
}
