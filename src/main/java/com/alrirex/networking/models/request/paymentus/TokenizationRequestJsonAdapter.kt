/*
 * Converts TokenizationRequest to and from a JSON object with hyphenated keys, handing each field
 * to a Moshi adapter that is fetched once when this adapter is built. Reading stores each value in
 * a local by its key and uses a bit mask to record which of the two defaulted fields arrived. It
 * then calls either the plain constructor or a cached reflective constructor that takes that mask.
 * Writing emits the fields in the same key order used for reading.
 */
package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenizationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenizationRequest>() {
  /**
   * The position of each name here fixes the index selectName returns in fromJson, so inserting or
   * reordering a name shifts every branch of the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment-method", "user-info",
      "external-id", "profile-description", "customer")

  private val paymentMethodAdapter: JsonAdapter<PaymentMethod> =
      moshi.adapter(PaymentMethod::class.java, emptySet(), "paymentMethod")

  private val nullableAuthUserInfoAdapter: JsonAdapter<AuthUserInfo?> =
      moshi.adapter(AuthUserInfo::class.java, emptySet(), "authUserInfo")

  /**
   * One String? adapter serves both external-id and profile-description; the third argument only
   * labels it for messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalId")

  private val paymentCustomerAdapter: JsonAdapter<PaymentCustomer> =
      moshi.adapter(PaymentCustomer::class.java, emptySet(), "customer")

  @Volatile
  private var constructorRef: Constructor<TokenizationRequest>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TokenizationRequest").append(')') }

  override fun fromJson(reader: JsonReader): TokenizationRequest {
    // Starts as all ones; each bit still set at the end marks a constructor parameter that should
    // take its default value.
    var mask0 = -1
    var paymentMethod: PaymentMethod? = null
    var authUserInfo: AuthUserInfo? = null
    var externalId: String? = null
    var profileDescription: String? = null
    var customer: PaymentCustomer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A payment-method or customer key that is present but null fails here at once, while an
        // absent one fails only after the object ends.
        0 -> paymentMethod = paymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paymentMethod", "payment-method", reader)
        1 -> {
          authUserInfo = nullableAuthUserInfoAdapter.fromJson(reader)
          // Clear bit 1 of the defaults mask: authUserInfo was given
          mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
          externalId = nullableStringAdapter.fromJson(reader)
          // Clear bit 2 of the defaults mask: externalId was given
          mask0 = mask0 and 0xfffffffb.toInt()
          }
        // There is no mask bit for profile-description, so if it is absent null is passed as
        // nickName.
        3 -> profileDescription = nullableStringAdapter.fromJson(reader)
        4 -> customer = paymentCustomerAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customer", "customer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (0xffffffff), clearing bit 1 gives 0xfffffffd and clearing bit 2 then gives
    // 0xfffffff9. Equality therefore means both the user-info and external-id keys were seen, even
    // if their values were null.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TokenizationRequest(
          paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment-method", reader),
          authUserInfo = authUserInfo,
          extId = externalId,
          nickName = profileDescription,
          customer = customer ?: throw Util.missingProperty("customer", "customer", reader)
      )
    } else {
      // Otherwise the constructor that accepts defaults is looked up by its parameter list: the
      // five field types, then the Int mask, then the marker. The result is cached in
      // constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TokenizationRequest> =
          this.constructorRef ?:
          TokenizationRequest::class.java.getDeclaredConstructor(PaymentMethod::class.java,
          AuthUserInfo::class.java, String::class.java, String::class.java,
          PaymentCustomer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the constructor which of authUserInfo and extId to replace with defaults;
      // the trailing null fills the marker slot.
      return localConstructor.newInstance(
          paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment-method", reader),
          authUserInfo,
          externalId,
          profileDescription,
          customer ?: throw Util.missingProperty("customer", "customer", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Only non-null requests are written; a nullable value needs a nullSafe wrapper around this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: TokenizationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment-method")
    paymentMethodAdapter.toJson(writer, value_.paymentMethod)
    writer.name("user-info")
    nullableAuthUserInfoAdapter.toJson(writer, value_.authUserInfo)
    writer.name("external-id")
    nullableStringAdapter.toJson(writer, value_.extId)
    writer.name("profile-description")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("customer")
    paymentCustomerAdapter.toJson(writer, value_.customer)
    writer.endObject()
  }
}
