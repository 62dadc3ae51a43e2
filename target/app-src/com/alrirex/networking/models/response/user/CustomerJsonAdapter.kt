package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Customer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "accounts",
      "messages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val listOfAccountAdapter: JsonAdapter<List<Account>> =
      moshi.adapter<List<Account>>(Types.newParameterizedType(List::class.java, Account::class.java),
      emptySet(), "accounts")

  private val listOfBalanceMessageAdapter: JsonAdapter<List<BalanceMessage>> =
      moshi.adapter<List<BalanceMessage>>(Types.newParameterizedType(List::class.java,
      BalanceMessage::class.java), emptySet(), "messages")

  @Volatile
  private var constructorRef: Constructor<Customer>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Customer").append(')') }

  override fun fromJson(reader: JsonReader): Customer {
    var name: String? = null
    var accounts: List<Account>? = null
    var messages: List<BalanceMessage>? = null
    // Only bit 2 is used, for messages, the third parameter. name and accounts have no default and
    // so no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          accounts = listOfAccountAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, while an absent key fails only after the
          // whole object is read.
          if (accounts == null) {
            throw Util.unexpectedNull("accounts", "accounts", reader)
          }
        }
        2 -> {
          messages = listOfBalanceMessageAdapter.fromJson(reader)
          if (messages == null) {
            throw Util.unexpectedNull("messages", "messages", reader)
          }
          // 0xfffffffb is every bit but 4, so this clears bit 2: messages was present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped so extra fields in the response do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If messages was present, no default is needed and the normal constructor is called.
    return if (mask0 == 0xfffffffb.toInt()) {
      Customer(
        name = name ?: throw Util.missingProperty("name", "name", reader),
          accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
          messages = messages as List<BalanceMessage>
      )
    } else {
      // Defaulted parameters go through the synthetic constructor, looked up once and cached.
      val localConstructor: Constructor<Customer> = this.constructorRef
          ?: Customer::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // messages may still be null here; with bit 2 set, the synthetic constructor swaps in the
      // empty-list default.
      localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader), 
          accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
          messages, 
          mask0, 
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Customer?) {
    // This adapter never writes null; wrap it with nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("accounts")
    listOfAccountAdapter.toJson(writer, value_.accounts)
    writer.name("messages")
    listOfBalanceMessageAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
