package com.alrirex.networking.models.request.outages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProblemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Problem>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notes", "symptoms")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "notes")

  private val symptomsAdapter: JsonAdapter<Symptoms> = moshi.adapter(Symptoms::class.java, emptySet(),
      "symptoms")

  @Volatile
  private var constructorRef: Constructor<Problem>? = null

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(Problem)".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Problem").append(')') }

  override fun fromJson(reader: JsonReader): Problem {
    var notes: String? = null
    var symptoms: Symptoms? = null
    // A set bit marks a defaulted parameter not yet seen. Bit 0 is notes, and starting at -1 means
    // all are unseen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null for symptoms fails here. A missing key fails later through
          // missingProperty.
          symptoms = symptomsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symptoms",
              "symptoms", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Taken only when notes appeared, even as JSON null, which is then kept as null rather than
    // replaced by "".
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Problem(
          notes = notes,
          symptoms = symptoms ?: throw Util.missingProperty("symptoms", "symptoms", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Problem> = this.constructorRef ?:
          Problem::class.java.getDeclaredConstructor(String::class.java, Symptoms::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With bit 0 still set, the defaults constructor supplies notes, so {"symptoms":{}} gives
      // notes == "". The trailing null fills the marker slot.
      return localConstructor.newInstance(
          notes,
          symptoms ?: throw Util.missingProperty("symptoms", "symptoms", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Problem?) {
    // Null instances are rejected; wrapping with nullSafe() writes them as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("symptoms")
    symptomsAdapter.toJson(writer, value_.symptoms)
    writer.endObject()
  }
}
