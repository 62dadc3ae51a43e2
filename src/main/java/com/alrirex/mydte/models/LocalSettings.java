/*
 * Plain holder for saved sites and the default contact number, notification email and SMS values.
 */
package com.alrirex.mydte.models;

import com.alrirex.mydte.models.outage.Site;

import java.util.ArrayList;
import java.util.List;

public class LocalSettings {

	/**
	 * Saved sites
	 */
	private List<Site> savedSites;

	/**
	 * Default contact number
	 */
	private String contactNumber;

	/**
	 * Default notification email
	 */
	private String notificationEmail;

	/**
	 * Default notification phone number
	 */
	private String notificationSMS;

	/**
	 * Starts with an empty list and empty strings so the getters return non-null values at first.
	 * The setters store whatever they are given, null included.
	 */
	public LocalSettings() {
		savedSites = new ArrayList<Site>();
		contactNumber = "";
		notificationEmail = "";
		notificationSMS = "";
	}

	public List<Site> getSavedSites() {
		return savedSites;
	}

	/**
	 * The caller's list itself is kept, so later changes to that list show up here.
	 */
	public void setSavedSites(List<Site> savedSites) {
		this.savedSites = savedSites;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public String getNotificationEmail() {
		return notificationEmail;
	}

	public void setNotificationEmail(String notificationEmail) {
		this.notificationEmail = notificationEmail;
	}

	public String getNotificationSMS() {
		return notificationSMS;
	}

	public void setNotificationSMS(String notificationSMS) {
		this.notificationSMS = notificationSMS;
	}
}
