package com.dynatrace.agent.api;

import com.dynatrace.agent.events.EventBuildingContext;
import com.dynatrace.agent.events.EventContent;
import com.dynatrace.agent.events.TraceparentHeader;
import com.dynatrace.agent.events.TracestateHeader;
import com.dynatrace.agent.events.UrlValidator;
import com.dynatrace.agent.events.error.ErrorEvent;
import com.dynatrace.android.agent.util.Utility;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A builder for an http request event.
 * <p>
 * Basic requirements are a well-formed url and one of the allowed request methods.
 */
public final class HttpRequestEventData {

    /**
     * Matched after the constructor trims and uppercases the method, so " post" passes as "POST".
     * Any other value makes build() drop the whole event.
     */
    private static final Set<String> ALLOWED_REQUEST_METHODS = new HashSet<>(
            Arrays.asList("GET", "HEAD", "POST", "PUT", "DELETE", "CONNECT", "OPTIONS", "TRACE", "PATCH")
    );
    private static final String TC_HINT_NOT_INITIALIZED = "not_initialized";
    private static final String TC_HINT_DISABLED = "disabled";
    private static final String TC_HINT_API_SET = "api_set";
    private static final String TC_HINT_API_UNUSED = "api_unused";

    /**
     * Reason phrases longer than this are cut during build(). A 6000-character phrase keeps its
     * first 5000 characters.
     */
    private static final int MAX_REASON_PHRASE_LENGTH = 5000;

    private final String url;
    private final String requestMethod;
    private final Map<String, Object> eventProperties;

    private int statusCode;
    private String reasonPhrase;
    private Throwable throwable;

    private int bytesSent;
    private int bytesReceived;

    /**
     * The has-flags tell an unset field from a value of 0. Only fields whose flag is set are
     * written to the JSON.
     */
    private boolean hasStatusCode;
    private boolean hasCustomDuration;
    /**
     * Set during build() by the sanitizers and by a traceparent that fails to parse. It is
     * reported as dt.support.api.has_dropped_properties.
     */
    private boolean hasDroppedProperties;
    private boolean hasBytesSent;
    private boolean hasBytesReceived;

    private long duration;
    private String traceparentHeader;

    /**
     * Create an HttpRequestEvent with the given URL and request method
     * <p>
     * Set the url to an empty string if there is indeed no url or the url is not known or a null value is given.
     * <p>
     * There is no enforcement of only the supported HTTP request methods, but !!! the events will be discarded
     * unless method is one of { "GET", "HEAD", "POST", "PUT", "DELETE", "CONNECT", "OPTIONS", "TRACE", "PATCH" }
     *
     * @param url URL of the request made
     * @param requestMethod method of the request made
     */
    public HttpRequestEventData(final String url,
                                final String requestMethod) {
        // A null URL becomes "" and is then judged by UrlValidator in build().
        this.url = url == null ? "" : url;
        this.requestMethod = requestMethod == null ? "" : requestMethod.trim().toUpperCase();
        this.eventProperties = new HashMap<>();
    }

    /**
     * Sets the duration of the request (in milliseconds)
     *
     * @param durationMilliseconds duration of the HTTP request in milliseconds
     */
    public HttpRequestEventData withDuration(final long durationMilliseconds) {
        this.duration = durationMilliseconds;
        this.hasCustomDuration = true;
        return this;
    }

    /**
     * Sets the response status code for the request
     *
     * @param statusCode HTTP status code
     */
    public HttpRequestEventData withStatusCode(final int statusCode) {
        // No range check here. build() removes negative codes, while codes above 599 are kept as
        // given.
        this.statusCode = statusCode;
        this.hasStatusCode = true;

        return this;
    }

    /**
     * Sets the reason phrase for the response
     *
     * @param reasonPhrase string describing the response
     */
    public HttpRequestEventData withReasonPhrase(final String reasonPhrase) {
        // Null is accepted and replaces any earlier phrase. A null phrase is omitted from the
        // event.
        this.reasonPhrase = reasonPhrase;
        return this;
    }

    /**
     * Sets error information based upon a {@link Throwable} for the request.
     * The class name, message and stack trace of the given throwable are added to the event.
     * <p>
     * A <code>null</code> value is ignored.
     *
     * @param throwable exception information
     */
    public HttpRequestEventData withThrowable(final Throwable throwable) {
        if (throwable != null) {
            // A null argument keeps any throwable set earlier.
            this.throwable = throwable;
        } else {
            Utility.devLog("dtxEventGeneration", "Passing a Throwable with value 'null' is not allowed and thus ignored");
        }

        return this;
    }

    /**
     * Sets the exact number of (transmitted) bytes for the request's request body
     *
     * @param bytesSent number of request bytes
     */
    public HttpRequestEventData withBytesSent(final int bytesSent) {
        // Negative counts are removed in build() and flagged as dropped, while 0 is kept.
        this.bytesSent = bytesSent;
        this.hasBytesSent = true;
        return this;
    }

    /**
     * Sets the exact number of (transmitted) bytes for the request's response body
     *
     * @param bytesReceived number of response bytes
     */
    public HttpRequestEventData withBytesReceived(final int bytesReceived) {
        this.bytesReceived = bytesReceived;
        this.hasBytesReceived = true;
        return this;
    }

    // --- Custom properties ---

    /**
     * Adds custom event properties to the request
     * <p>
     * If typed values are preferred, please refer to the other addEventProperty methods.
     *
     * @param key property name, <code>null</code> values are not allowed for the key
     * @param value property value.
     */
    public HttpRequestEventData addEventProperty(final String key, final String value) {
        if (key != null) {
            // A repeated key replaces the earlier value, whatever its type.
            this.eventProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Adds custom event properties to the request
     *
     * @param key property name, <code>null</code> values are not allowed for the key
     * @param value property value.
     */
    public HttpRequestEventData addEventProperty(final String key, final int value) {
        if (key != null) {
            this.eventProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Adds custom event properties to the request
     *
     * @param key property name, <code>null</code> values are not allowed for the key
     * @param value property value. */
    public HttpRequestEventData addEventProperty(final String key, final long value) {
        if (key != null) {
            this.eventProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Adds custom event properties to the request
     *
     * @param key property name, <code>null</code> values are not allowed for the key
     * @param value property value. */
    public HttpRequestEventData addEventProperty(final String key, final double value) {
        if (key != null) {
            this.eventProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }

    /**
     * Adds custom event properties to the request
     *
     * @param key property name, <code>null</code> values are not allowed for the key
     * @param value property value. */
    public HttpRequestEventData addEventProperty(final String key, final boolean value) {
        if (key != null) {
            this.eventProperties.put(key, value);
        } else {
            Utility.devLog("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        }
        return this;
    }
    /**
     * Sets the traceparent header for the request
     * <p>
     * Must not be a <code>null</code> value, if passed a <code>null</code> value a log will be written and the value
     * will be ignored.
     * If an invalid <code>traceparent</code> is passed, it will be dropped and
     * the event will be reported with property <code>dt.support.api.has_dropped_properties</code> set to true.
     *
     * @param traceparentHeader string with traceparent header
     */
    public HttpRequestEventData withTraceparentHeader(final String traceparentHeader) {
        if (traceparentHeader != null) {
            this.traceparentHeader = traceparentHeader;
        } else {
            Utility.devLog("dtxEventGeneration", "Traceparent header with value 'null' is not allowed and thus ignored");
        }

        return this;
    }

    // --- Field validation and EventContent generation ---

    /** @return An EventContent instance if the added properties were valid, null otherwise */
    EventContent build() {
        // Both URL and method are checked before this returns, so every invalid attribute is
        // logged.
        if (!hasValidMandatoryAttributes()) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData dropped invalid event");
            return null;
        }

        // Sanitizing changes the fields themselves, so it must happen before any of them is
        // written to the JSON.
        sanitizeStatusCodeAndReason();
        sanitizeTransmittedBytes();

        // The range is inclusive, so 400 and 599 count as failures while 399 and 600 do not. A
        // throwable alone also counts.
        final boolean hasFailure =
                (this.hasStatusCode && this.statusCode >= 400 && this.statusCode <= 599) ||
                this.throwable != null;

        final EventBuildingContext context = new EventBuildingContext("HttpRequestEventData");
        // Custom properties pass through putSafeProperty. The context decides what is kept from
        // them.
        for (final Map.Entry<String, Object> entry : eventProperties.entrySet()) {
            context.putSafeProperty(entry.getKey(), entry.getValue());
        }

        try {
            // A duration is only added when withDuration was called.
            if (hasCustomDuration) {
                context.putDuration(duration);
            }

            // The fixed request keys are put after the agent properties, so they replace any value
            // of the same name.
            final JSONObject json = context.buildAgentProperties();

            json.put("url.full", url);
            json.put("network.protocol.name", "http");
            json.put("http.request.method", requestMethod);

            putOptionalRequestFields(json);

            json.put("characteristics.has_request", true);

            // Both flags follow the same condition and are omitted, not written as false, when
            // there is no failure.
            putIfTrue(json, "characteristics.has_failed_request", hasFailure);
            putIfTrue(json, "characteristics.has_error", hasFailure);

            putOptionalExceptionFields(json);
            // Must run before the dropped-properties flag is written, because an unparsable
            // traceparent sets hasDroppedProperties here.
            putTraceparentInformation(json);

            putIfTrue(json, "dt.support.api.has_dropped_properties", hasDroppedProperties);

            return new EventContent(context.getCustomProperties(), json);
        } catch (final JSONException e) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData event cannot be generated.");
            return null;
        }
    }

    // --- Utility methods ---

    /** JSON-Put optional members only if they are set */
    private void putOptionalRequestFields(final JSONObject json) throws JSONException {
        if (hasStatusCode) {
            json.put("http.response.status_code", statusCode);
        }
        putIfValueNotNull(json, "http.response.reason_phrase", reasonPhrase);

        if (hasBytesSent) {
            json.put("request.bytes_sent", bytesSent);
        }
        if (hasBytesReceived) {
            json.put("request.bytes_received", bytesReceived);
        }
    }

    /** If throwable has been set by api, add all fields from it into the event */
    private void putOptionalExceptionFields(final JSONObject json) throws JSONException {
        if (throwable == null) {
            return;
        }
        json.put("characteristics.has_exception", true);

        final ErrorEvent.ExceptionInfo exceptionInfo = ErrorEvent.parseThrowable(throwable);
        putIfValueNotNull(json, "exception.stack_trace", exceptionInfo.getStacktrace());
        putIfValueNotNull(json, "exception.type", exceptionInfo.getClassName());
        putIfValueNotNull(json, "exception.message", exceptionInfo.getMessage());
    }

    /**
     * Add traceparent information to the json event for the HttpRequest.
     * <p>
     * Consists of...
     * <ul>
     *     <li>The presence of dropped properties</li>
     *     <li>The Trace Context Hint, describing how trace correlation was done</li>
     *     <li>TraceId and Span (taken from traceparentHeader). Only set in cases where they are known for sure</li>
     * </ul>
     *
     * @param json fields will be added to root json node
     * @throws JSONException if json generation errors out
     */
    private void putTraceparentInformation(final JSONObject json) throws JSONException {
        // Without a tracestate context the traceparent is not parsed at all, so an invalid header
        // is not flagged as dropped.
        if (!TracestateHeader.INSTANCE.hasContext()) {
            json.put("request.trace_context_hint", TC_HINT_NOT_INITIALIZED);
            return;
        }

        TraceparentHeader traceparent = null;
        if (traceparentHeader != null) {
            traceparent = TraceparentHeader.Companion.parse(traceparentHeader);
            // An unparsable header is left out of the event and reported through the
            // dropped-properties flag.
            if (traceparent == null) {
                hasDroppedProperties = true;
            }
        }

        // With trace context disabled, ids from a valid header are still reported, but the hint
        // reads "disabled".
        if (!TracestateHeader.INSTANCE.isTraceContextEnabled()) {
            if (traceparent != null) {
                json.put("trace.id", traceparent.getTraceId());
                json.put("span.id", traceparent.getParentId());
            }
            json.put("request.trace_context_hint", TC_HINT_DISABLED);
            return;
        }

        if (traceparent != null) {
            json.put("trace.id", traceparent.getTraceId());
            json.put("span.id", traceparent.getParentId());
            json.put("request.trace_context_hint", TC_HINT_API_SET);
            return;
        }

        // Reached when trace context is enabled and no valid traceparent was given, including when
        // the header failed to parse.
        json.put("request.trace_context_hint", TC_HINT_API_UNUSED);
    }

    /** Only add property if it has a non-null value */
    private void putIfValueNotNull(final JSONObject json, final String key, final Object value)
            throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    /** Only add property if it is true */
    private void putIfTrue(final JSONObject json, final String key, final boolean value)
            throws JSONException {
        if (value) {
            json.put(key, true);
        }
    }

    // --- Property validation ---

    private boolean hasValidMandatoryAttributes() {
        // Does not stop at the first failure, so both URL and method problems get logged.
        boolean validMandatoryAttributes = true;

        if (isInvalidUrl(url)) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropped event since given URL is malformed: '" + url + "'");
            validMandatoryAttributes = false;
        }

        if (!ALLOWED_REQUEST_METHODS.contains(requestMethod)) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropped event since given Request Method is invalid: '" + requestMethod + "'");
            validMandatoryAttributes = false;
        }

        return validMandatoryAttributes;
    }

    /** Sets negative values of bytesSent and bytesReceived to 0. Also updates the has-flags */
    private void sanitizeTransmittedBytes() {
        // A negative count is reset to 0 and its flag is cleared, so it is omitted rather than
        // sent as 0.
        if (hasBytesSent && bytesSent < 0) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropping invalid value for Bytes Sent: '" + bytesSent + "'");
            hasBytesSent = false;
            bytesSent = 0;
            this.hasDroppedProperties = true;
        }
        if (hasBytesReceived && bytesReceived < 0) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropping invalid value for Bytes Received: '" + bytesReceived + "'");
            hasBytesReceived = false;
            bytesReceived = 0;
            this.hasDroppedProperties = true;
        }
    }

    /**
     * If negative, sets the value of statusCode to 0. Also updates the has-flag.
     * Truncates the reason phrase to at most 5000 characters
     */
    private void sanitizeStatusCodeAndReason() {
        // Only negative codes are dropped, so 0 is still written as the status code.
        if (hasStatusCode && statusCode < 0) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: dropping invalid negative Status Code");
            hasStatusCode = false;
            statusCode = 0;
            this.hasDroppedProperties = true;
        }

        // Length is counted in chars. A 5001-character phrase keeps its first 5000.
        if (reasonPhrase != null && reasonPhrase.length() > MAX_REASON_PHRASE_LENGTH) {
            Utility.devLog("dtxEventGeneration", "HttpRequestEventData: trimming too long Reason Phrase to a length of " + MAX_REASON_PHRASE_LENGTH);
            reasonPhrase = reasonPhrase.substring(0, MAX_REASON_PHRASE_LENGTH);
        }
    }

    private boolean isInvalidUrl(final String url) {
        return UrlValidator.INSTANCE.isInvalidUrl(url);
    }

}
