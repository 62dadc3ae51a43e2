/*
 * Maps one row of the region_message table, which pairs one Region with one Message. Nothing here
 * prevents the same pair from being stored twice. ORMLite reads and writes the rows through the
 * annotated fields.
 */
package com.renmelia.etpushsdk.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "region_message")
public class RegionMessage {

	private static final String REGION_ID_FIELD_NAME = "region_id";
	private static final String MESSAGE_ID_FIELD_NAME = "message_id";
	
	/**
	 * The database assigns this on insert, so it stays null until the row has been created.
	 */
	@DatabaseField(generatedId = true)
	private Integer id;
	
	/**
	 * Only the region's id is stored, in region_id. After a query, this object holds just that id
	 * until it is refreshed.
	 */
	@DatabaseField(foreign = true, columnName = REGION_ID_FIELD_NAME)
	private Region region;
	
	@DatabaseField(foreign = true, columnName = MESSAGE_ID_FIELD_NAME)
	private Message message;
	
	/**
	 * ORMLite needs a no-argument constructor to build instances when it reads rows.
	 */
	public RegionMessage() {
		
	}
	
	public RegionMessage(Region region, Message message) {
		this.region  = region;
		this.message = message;
	}
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	
	public Region getRegion() {
		return region;
	}
	public void setRegion(Region region) {
		this.region = region;
	}
	
	public Message getMessage() {
		return message;
	}
	public void setMessage(Message message) {
		this.message = message;
	}
}
