package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DteUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DteUser>() {
  /**
   * Each name's index here is the branch number in the when inside fromJson, so reordering this
   * list means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "contact", "customers",
      "businessPartnerID")

  /**
   * One String adapter serves both name and businessPartnerID.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val contactInfoAdapter: JsonAdapter<ContactInfo> =
      moshi.adapter(ContactInfo::class.java, emptySet(), "contact")

  private val listOfCustomerAdapter: JsonAdapter<List<Customer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Customer::class.java), emptySet(),
      "customers")

  /**
   * 29 is the exact length of the text built here, so the builder never grows.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("DteUser").append(')') }

  override fun fromJson(reader: JsonReader): DteUser {
    var name: String? = null
    var contact: ContactInfo? = null
    var customers: List<Customer>? = null
    var businessPartnerID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails as soon as it is read, apart from the missing-key check
        // after the object ends.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> contact = contactInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact",
            "contact", reader)
        2 -> customers = listOfCustomerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "customers", "customers", reader)
        3 -> businessPartnerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "businessPartnerID", "businessPartnerID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would land on a value
          // instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys are required; a key that never appeared leaves its local null and fails here.
    // If a key repeats, the last value wins.
    return DteUser(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        contact = contact ?: throw Util.missingProperty("contact", "contact", reader),
        customers = customers ?: throw Util.missingProperty("customers", "customers", reader),
        businessPartnerID = businessPartnerID ?: throw Util.missingProperty("businessPartnerID",
            "businessPartnerID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DteUser?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("contact")
    contactInfoAdapter.toJson(writer, value_.contact)
    writer.name("customers")
    listOfCustomerAdapter.toJson(writer, value_.customers)
    writer.name("businessPartnerID")
    stringAdapter.toJson(writer, value_.businessPartnerID)
    writer.endObject()
  }
}
