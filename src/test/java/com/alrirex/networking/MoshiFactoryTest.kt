/*
 * Checks the JSON adapters of the one Moshi that MoshiFactory builds, by reading and writing small
 * literal payloads for each model family. These cover dates, blank strings, payment methods whose
 * subtype is chosen by a label field, flat payment requests, the tokenization profile and bill
 * data types. Failures are checked as JsonDataException, and some tests also check the exception
 * the adapter threw inside it. The last test passes the same Moshi to RetrofitFactory with an
 * OkHttp client whose interceptor captures the request body. That way the default body of an API
 * call is checked without any network.
 */
package com.alrirex.networking

import com.alrirex.networking.apiservices.PaymentProgramApi
import com.alrirex.networking.models.request.paymentmethod.BankKind
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest
import com.alrirex.networking.models.request.paymentus.BankPaymentMethod
import com.alrirex.networking.models.request.paymentus.CardPaymentMethod
import com.alrirex.networking.models.request.paymentus.PaymentCustomer
import com.alrirex.networking.models.request.paymentus.PaymentMethod
import com.alrirex.networking.models.request.paymentus.TokenizationRequest
import com.alrirex.networking.models.request.paymentus.TokenizeProfile
import com.alrirex.networking.models.response.PaymentErrorResponse
import com.alrirex.networking.models.response.billcomparison.BillData
import com.alrirex.networking.models.response.billcomparison.BillDataType
import com.alrirex.networking.models.response.payment.BffPaymentMethodDetailsResponse
import com.alrirex.networking.models.response.payment.BffPaymentMethodResponse
import com.alrirex.networking.models.response.payment.PaymentMethodRestriction
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import com.alrirex.networking.serializer.EstOffset
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The serializers as the app registers them: through the one Moshi that MoshiFactory builds. */
class MoshiFactoryTest {
    /**
     * Each test takes its adapters from this same instance, so all of them see the same registered
     * serializers.
     */
    private val moshi = MoshiFactory().moshi

    @Test
    fun isoDatesKeepTheirOffsetAndAnUnparsableDateReadsAsNull() {
        // The plain OffsetDateTime adapter keeps the -05:00 offset when reading and writes it back
        // unchanged. A non-ISO string reads as null instead of failing.
        val adapter = moshi.adapter(OffsetDateTime::class.java)
        val date = adapter.fromJson("\"2024-03-05T10:15:30-05:00\"")
        assertEquals(OffsetDateTime.parse("2024-03-05T10:15:30-05:00"), date)
        assertEquals("\"2024-03-05T10:15:30-05:00\"", adapter.toJson(date))
        assertNull(adapter.fromJson("\"03/05/2024\""))
        // A required date that does not parse fails the model that holds it.
        assertThrows(JsonDataException::class.java) {
            // date is required in PaymentMethodRestriction, so the null read from "soon" fails the
            // whole model.
            moshi.adapter(PaymentMethodRestriction::class.java).fromJson(
                """{"accountNumber":"9100","type":"card","restrictionMessage":"Limit","date":"soon","amount":null}"""
            )
        }
    }

    @Test
    fun estOffsetEpochShowsTheUtcClockInDetroitAndCannotBeWritten() {
        val adapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, EstOffset::class.java)
        // The reader keeps the UTC clock time and attaches the Eastern offset. Epoch 0 is 00:00
        // UTC, so it reads as 00:00-05:00 rather than 19:00-05:00 on the day before.
        assertEquals(OffsetDateTime.parse("1970-01-01T00:00-05:00"), adapter.fromJson("0"))
        // 2024-07-01T12:00Z falls in daylight time, so the offset is -04:00.
        assertEquals(OffsetDateTime.parse("2024-07-01T12:00-04:00"), adapter.fromJson("1719835200000"))
        // This adapter can only read; the UnsupportedOperationException it throws on writing
        // surfaces as the cause of a JsonDataException.
        val error = assertThrows(JsonDataException::class.java) { adapter.toJson(OffsetDateTime.now()) }
        assertTrue(error.cause is UnsupportedOperationException)
    }

    @Test
    fun blankStringsBecomeEmptyBothWaysWhileOtherStringsKeepTheirSpaces() {
        val adapter = moshi.adapter(String::class.java)
        // An all-space string reads as empty and writes as "", but a string with any other
        // character keeps its leading and trailing spaces.
        assertEquals("", adapter.fromJson("\"   \""))
        assertEquals(" a ", adapter.fromJson("\" a \""))
        assertEquals("\"\"", adapter.toJson("  "))
        val error = moshi.adapter(PaymentErrorResponse::class.java)
            .fromJson("""{"errorCode":" ","errorMessage":"Card declined"}""")
        // The same rule applies to fields inside models: the blank errorCode becomes an empty
        // string.
        assertEquals(PaymentErrorResponse("", "Card declined"), error)
    }

    @Test
    fun savedPaymentMethodsPickTheirSubtypeByTypeAndUpdatesCarryIt() {
        // The parameterized type makes each list element go through the SavedPaymentMethodResponse
        // adapter, which chooses the subtype.
        val adapter = moshi.adapter<List<SavedPaymentMethodResponse>>(
            Types.newParameterizedType(List::class.java, SavedPaymentMethodResponse::class.java)
        )
        val methods = adapter.fromJson(
            """[{"type":"card","id":"c1","nickName":"Visa","nameOnPaymentAccount":"Ann Lee","allowedActions":["edit"],
               "paymentMethodRestrictions":[],"kind":"Visa","creditCardNumber":"1111","expirationMonth":"07","expirationYear":"2030"},
              {"type":"cheque","id":"b1","nickName":"Home","nameOnPaymentAccount":"Ann Lee","allowedActions":["delete"],
               "paymentMethodRestrictions":[],"kind":"Checking","routingNumber":"072000326","lastFour":"6789"}]"""
        )!!
        // type "card" selects CreditCard and "cheque" selects Bank. The card's kind "Visa" maps to
        // CreditKind.VISA.
        assertEquals(CreditKind.VISA, (methods[0] as SavedPaymentMethodResponse.CreditCard).kind)
        assertEquals("6789", (methods[1] as SavedPaymentMethodResponse.Bank).lastFour)
        // A label with no subtype fails the whole list.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""[{"type":"paypal","id":"p1"}]""") }
        // An update request for a bank writes the same "cheque" label, followed by only its two
        // fields.
        assertEquals(
            """{"type":"cheque","nickName":"Home","nameOnPaymentAccount":"Ann Lee"}""",
            moshi.adapter(UpdatePaymentMethodRequest::class.java).toJson(UpdatePaymentMethodRequest.Bank("Home", "Ann Lee"))
        )
    }

    @Test
    fun bffPaymentMethodsAreLabelledByPaymentTypeAndResultsMatchTheirExactLabel() {
        // Requests are labelled by paymentType; the saved subtype writes "Saved" before its id.
        assertEquals(
            """{"paymentType":"Saved","id":"pm-1"}""",
            moshi.adapter(BffPaymentMethodDetailsRequest::class.java)
                .toJson(BffPaymentMethodDetailsRequest.BffSavedPaymentMethodRequest("pm-1"))
        )
        val adapter = moshi.adapter(BffPaymentMethodResponse::class.java)
        val details = """{"paymentType":"CreditCard","cardLastFour":"1111","cardIssuer":"Visa"}"""
        // result chooses the response subtype, and the nested details are chosen by their own
        // paymentType, here CreditCard.
        val success = adapter.fromJson(
            """{"result":"Success","paymentMethodDetails":$details,"ledger":{"amount":"25.00"},"confirmationNumber":"C123"}"""
        ) as BffPaymentMethodResponse.BffPaymentSuccess
        assertEquals("C123", success.confirmationNumber)
        assertEquals("1111", (success.paymentMethodDetails as BffPaymentMethodDetailsResponse.BffCreditCardResponse).cardLastFour)
        // Lowercase "success" does not match "Success", so the labels must match exactly.
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"result":"success","paymentMethodDetails":$details,"errorMessage":"Declined"}""")
        }
        // Responses have no subtype for the saved label.
        assertThrows(JsonDataException::class.java) {
            moshi.adapter(BffPaymentMethodDetailsResponse::class.java).fromJson("""{"paymentType":"Saved"}""")
        }
    }

    @Test
    fun paymentMethodRequestsAreSentFlatWithTheirTypeAndUntokenizedOnesAreRefused() {
        val adapter = moshi.adapter(PaymentMethodRequest::class.java)
        // A saved method is written as its id alone, with no type field.
        assertEquals("""{"id":"pm-1"}""", adapter.toJson(PaymentMethodRequest.Saved("pm-1")))
        // The tokenized bank is written flat: its fields come first and the "cheque" label comes
        // last. BankKind.CHECKING is written as "Checking".
        assertEquals(
            """{"nickName":"Home","lastFour":"6789","routingNumber":"072000326","bankToken":"tok-b",""" +
                """"kind":"Checking","nameOnPaymentAccount":"Ann Lee","type":"cheque"}""",
            adapter.toJson(PaymentMethodRequest.TokenizedBank("Home", "6789", "072000326", "tok-b", BankKind.CHECKING, "Ann Lee"))
        )
        val card = PaymentMethodRequest.UntokenizedCreditCard(
            nameOnPaymentAccount = "Ann Lee", kind = CreditKind.VISA, creditCardNumber = "4111111111111111",
            cardCVV = "123", expirationMonth = "07", expirationYear = "2030"
        )
        // Writing an untokenized card is refused. The adapter's IllegalArgumentException surfaces
        // as the cause of a JsonDataException.
        val error = assertThrows(JsonDataException::class.java) { adapter.toJson(card) }
        assertTrue(error.cause is IllegalArgumentException)
        // Reading produces the flat PaymentMethodRequestJson holder rather than a subtype; fields
        // missing from the JSON keep their defaults.
        assertEquals(PaymentMethodRequest.PaymentMethodRequestJson(id = "pm-1"), adapter.fromJson("""{"id":"pm-1"}"""))
    }

    @Test
    fun paymentusPaymentMethodIsLabelledByMethod() {
        // The routing number comes split into a prefix and a suffix, which are written as bank-id
        // and bank-transit-number.
        val bank = BankPaymentMethod(
            bankAccountNumber = "000123456789", name = "Ann Lee", kind = "CHQ",
            routingNumberPrefix = "072", routingNumberSuffix = "000326"
        )
        val profile = TokenizeProfile(TokenizationRequest(paymentMethod = bank, nickName = null, customer = PaymentCustomer("Ann", "Lee")))
        // The method label "cheque" is written first, then the hyphenated field names. The null
        // nickName is left out.
        assertEquals(
            """{"profile":{"payment-method":{"method":"cheque","account-number":"000123456789","card-holder-name":"Ann Lee",""" +
                """"type":"CHQ","bank-id":"072","bank-transit-number":"000326"},"customer":{"first-name":"Ann","last-name":"Lee"}}}""",
            moshi.adapter(TokenizeProfile::class.java).toJson(profile)
        )
        // Reading chooses the subtype by method. "card" gives a CardPaymentMethod, including its
        // nested expiry object.
        val card = moshi.adapter(PaymentMethod::class.java).fromJson(
            """{"method":"card","account-number":"4111","card-holder-name":"Ann Lee","type":"VISA","cvv":"123",
               "credit-card-expiry-date":{"month":"07","year":"2030"}}"""
        )
        assertEquals("card", (card as CardPaymentMethod).method)
    }

    @Test
    fun billDataTypeIsFoundByWordWithGasFirstAndAnyOtherTypeFailsTheBillData() {
        val adapter = moshi.adapter(BillData::class.java)
        // The type text is matched by word, with gas checked first. "Gas & Electric" contains both
        // words but reads as GAS, and "ELECTRIC" in capitals still matches.
        assertEquals(BillDataType.GAS, adapter.fromJson("""{"type":"Gas & Electric","unit":"CCF","usage":12.5}""")!!.type)
        assertEquals(BillDataType.ELECTRIC, adapter.fromJson("""{"type":"ELECTRIC","unit":"kWh","usage":null}""")!!.type)
        // "Water" matches neither word, so the whole BillData fails.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"type":"Water","unit":"gal","usage":1.0}""") }
        // Writing uses the enum's name, GAS, not the text it was read from.
        assertEquals("""{"type":"GAS","unit":"CCF","usage":12.5}""", adapter.toJson(BillData(BillDataType.GAS, "CCF", 12.5)))
    }

    @Test
    fun ebillEnrollmentSendsAnEmptyObjectByDefault() {
        // Holds the body the interceptor captures.
        var sent: String? = null
        // The interceptor records the body and answers 204, so nothing leaves the process.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            // Response.Builder needs the request, the protocol, the code and the message; the
            // empty body has no media type.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("No Content")
                .body("".toResponseBody(null)).build()
        }.build()
        // RetrofitFactory gets this same Moshi, so the request body is written by the adapters
        // tested above.
        val api = RetrofitFactory("https://mobile.alrirex.com/".toHttpUrl(), client, moshi).retrofit
            .create(PaymentProgramApi::class.java)
        // enrollInEbill is called with only the account number. The body it sends by default must
        // serialize as an empty JSON object.
        assertEquals(204, runBlocking { api.enrollInEbill("9100") }.code())
        assertEquals("{}", sent)
    }
}
