package com.alrirex.networking.models.request.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountAssociationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountAssociation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("personToken", "idType",
      "idValue")

  /**
   * This one String adapter serves both personToken and idValue.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "personToken")

  private val idTypeAdapter: JsonAdapter<IdType> =
      moshi.adapter(IdType::class.java, emptySet(), "idType")

  /**
   * 40 is 21 for the prefix, 18 for the name, and 1 for ')'.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AccountAssociation").append(')') }

  override fun fromJson(reader: JsonReader): AccountAssociation {
    var personToken: String? = null
    var idType: IdType? = null
    var idValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws unexpectedNull here, while an absent key throws missingProperty
        // below.
        0 -> personToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("personToken", "personToken", reader)
        1 -> idType = idTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idType", "idType",
            reader)
        2 -> idValue = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idValue", "idValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after endObject, so they may arrive in any order.
    return AccountAssociation(
        personToken = personToken ?: throw Util.missingProperty("personToken", "personToken",
            reader),
        idType = idType ?: throw Util.missingProperty("idType", "idType", reader),
        idValue = idValue ?: throw Util.missingProperty("idValue", "idValue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountAssociation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personToken")
    stringAdapter.toJson(writer, value_.personToken)
    writer.name("idType")
    idTypeAdapter.toJson(writer, value_.idType)
    writer.name("idValue")
    stringAdapter.toJson(writer, value_.idValue)
    writer.endObject()
  }
}
