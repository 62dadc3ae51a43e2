/*
 * Abstract base for injected intent services, passing a null worker-thread name upward.
 */
package com.mitetia.mobileReplay.services;

import roboguice.service.RoboIntentService;

public abstract class ReplayIntentService extends RoboIntentService {
  
	protected ReplayIntentService() {
		super(null);
	}

}
