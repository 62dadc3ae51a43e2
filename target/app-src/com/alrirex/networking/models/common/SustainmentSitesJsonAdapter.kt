package com.alrirex.networking.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A generated adapter for [SustainmentSites]
 */
class SustainmentSitesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SustainmentSites>() {
  private val options: JsonReader.Options = JsonReader.Options.of("savedSites")

  /**
   * Each element goes through the SustainmentSite adapter, so one malformed site fails the whole
   * list.
   */
  private val listOfSustainmentSiteAdapter: JsonAdapter<List<SustainmentSite>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SustainmentSite::class.java),
      emptySet(), "savedSites")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SustainmentSites").append(')')
  }

  /**
   * savedSites has no default. A missing key fails with missingProperty and an explicit null fails
   * with unexpectedNull. An empty array is accepted.
   */
  override fun fromJson(reader: JsonReader): SustainmentSites {
    var savedSites: List<SustainmentSite>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          savedSites = listOfSustainmentSiteAdapter.fromJson(reader)
          if (savedSites == null) {
              throw Util.unexpectedNull("savedSites", "savedSites", reader)
          }
        }
      }
    }
    reader.endObject()
    return SustainmentSites(
      savedSites = savedSites ?: throw Util.missingProperty("savedSites", "savedSites", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SustainmentSites?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("savedSites")
    listOfSustainmentSiteAdapter.toJson(writer, value.savedSites)
    writer.endObject()
  }
}
