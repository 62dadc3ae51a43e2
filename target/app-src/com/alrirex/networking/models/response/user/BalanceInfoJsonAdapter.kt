package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class BalanceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceInfo>() {
  /**
   * The index of each name here is the branch number in fromJson, so order changes must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pendingAmount",
      "pastDueAmount", "totalPaymentsStyle", "pastDueAmountStyle", "totalAmountDueStyle",
      "totalAmountDue", "dueDate", "messages")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "pendingAmount")

  private val styleAdapter: JsonAdapter<Style> = moshi.adapter(Style::class.java, emptySet(),
      "totalPaymentsStyle")

  private val totalAmountDueAdapter: JsonAdapter<TotalAmountDue> =
      moshi.adapter(TotalAmountDue::class.java, emptySet(), "totalAmountDue")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dueDate")

  private val listOfBalanceMessageAdapter: JsonAdapter<List<BalanceMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BalanceMessage::class.java),
      emptySet(), "messages")

  @Volatile
  private var constructorRef: Constructor<BalanceInfo>? = null

  /**
   * Capacity 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for the name, 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BalanceInfo").append(')') }

  override fun fromJson(reader: JsonReader): BalanceInfo {
    // The 0.0 starting values only fill the argument slot. When the key is absent the bit stays
    // set, and the defaults constructor uses its own value instead.
    var pendingAmount: Double? = 0.0
    var pastDueAmount: Double? = 0.0
    var totalPaymentsStyle: Style? = null
    var pastDueAmountStyle: Style? = null
    var totalAmountDueStyle: Style? = null
    var totalAmountDue: TotalAmountDue? = null
    var dueDate: OffsetDateTime? = null
    var messages: List<BalanceMessage>? = null
    // Bit 0 is pendingAmount, bit 1 pastDueAmount, bits 2-4 the three styles. A bit still set
    // means the key was absent and the constructor default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pendingAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingAmount",
              "pendingAmount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pastDueAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastDueAmount",
              "pastDueAmount", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalPaymentsStyle = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPaymentsStyle",
              "totalPaymentsStyle", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pastDueAmountStyle = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pastDueAmountStyle",
              "pastDueAmountStyle", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          totalAmountDueStyle = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmountDueStyle",
              "totalAmountDueStyle", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // totalAmountDue and messages have no mask bit. An explicit null throws here; an absent
        // key throws missingProperty only after the whole object is read.
        5 -> totalAmountDue = totalAmountDueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalAmountDue", "totalAmountDue", reader)
        // Both a JSON null and a missing key leave dueDate null.
        6 -> dueDate = nullableOffsetDateTimeAdapter.fromJson(reader)
        7 -> messages = listOfBalanceMessageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messages", "messages", reader)
      }
    }
    reader.endObject()
    // mask0 starts at -1 (all bits set) and each of the five defaulted fields clears one low bit
    // when read. 0xffffffe0 means bits 0-4 are all cleared, so every defaulted value came from
    // JSON and the primary constructor can be called directly.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BalanceInfo(
        pendingAmount = pendingAmount!!,
        pastDueAmount = pastDueAmount!!,
        totalPaymentsStyle = totalPaymentsStyle as Style,
        pastDueAmountStyle = pastDueAmountStyle as Style,
        totalAmountDueStyle = totalAmountDueStyle as Style,
        totalAmountDue = totalAmountDue ?: throw Util.missingProperty("totalAmountDue",
            "totalAmountDue", reader),
        dueDate = dueDate,
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BalanceInfo> = this.constructorRef ?:
          BalanceInfo::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Style::class.java, Style::class.java, Style::class.java,
          TotalAmountDue::class.java, OffsetDateTime::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The last two arguments, mask0 and null, fill the Int and DEFAULT_CONSTRUCTOR_MARKER slots
      // that the synthetic constructor signature requires.
      return localConstructor.newInstance(
      pendingAmount,
      pastDueAmount,
      totalPaymentsStyle,
      pastDueAmountStyle,
      totalAmountDueStyle,
      totalAmountDue ?: throw Util.missingProperty("totalAmountDue", "totalAmountDue", reader),
      dueDate,
      messages ?: throw Util.missingProperty("messages", "messages", reader),
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BalanceInfo?) {
    if (value_ == null) {
      // A null value is rejected; callers needing null output must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pendingAmount")
    doubleAdapter.toJson(writer, value_.pendingAmount)
    writer.name("pastDueAmount")
    doubleAdapter.toJson(writer, value_.pastDueAmount)
    writer.name("totalPaymentsStyle")
    styleAdapter.toJson(writer, value_.totalPaymentsStyle)
    writer.name("pastDueAmountStyle")
    styleAdapter.toJson(writer, value_.pastDueAmountStyle)
    writer.name("totalAmountDueStyle")
    styleAdapter.toJson(writer, value_.totalAmountDueStyle)
    writer.name("totalAmountDue")
    totalAmountDueAdapter.toJson(writer, value_.totalAmountDue)
    writer.name("dueDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.dueDate)
    writer.name("messages")
    listOfBalanceMessageAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
