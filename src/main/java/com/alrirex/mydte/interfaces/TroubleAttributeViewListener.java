/*
 * Receives the response chosen for a given trouble attribute.
 */
package com.alrirex.mydte.interfaces;

import com.alrirex.mydte.models.report.Response;
import com.alrirex.mydte.models.report.TroubleAttribute;

/**
 * Trouble Attribute View Interface
 * 
 */
public interface TroubleAttributeViewListener {

	void onResponseSelected(TroubleAttribute troubleAttribute, Response response);

}
