package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AutomaticPaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutomaticPaymentMethod>() {
  /**
   * Option order fixes the indices matched in fromJson: "type" is 0 through "accountNumber" at 3,
   * so reordering here needs the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "kind", "id",
      "accountNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Capacity 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the class name, 1 for
   * ')'.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AutomaticPaymentMethod").append(')') }

  public override fun fromJson(reader: JsonReader): AutomaticPaymentMethod {
    var type: String? = null
    var kind: String? = null
    var id: String? = null
    var accountNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> kind = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> accountNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input, or given as JSON null, leave their field null.
    return AutomaticPaymentMethod(
        type = type,
        kind = kind,
        id = id,
        accountNumber = accountNumber
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutomaticPaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("kind")
    nullableStringAdapter.toJson(writer, value_.kind)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("accountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.endObject()
  }
}
