/*
 * Fetches an employee portal URL through two chained asynchronous HTTP calls and reports the
 * outcome to a handler. requestClientLink posts a SOAP envelope carrying the client id and service
 * key. The XML reply gives a base URL, and a JSON body with surname, pin and client id is then
 * posted to that URL's versioned mobile API path. This object is the OkHttp callback for both
 * calls, and onResponse tells them apart by the request tag, which is set to the URL. The second
 * reply is parsed into an EmployeePortalLinkResponse, whose flags decide which handler method is
 * called.
 */
package com.syrodex.mobile.core.api.soap;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.EmployeePortalRequest;
import com.syrodex.mobile.core.api.response.EmployeePortalLinkResponse;
import com.syrodex.mobile.core.exception.XMLParsingException;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.L;

import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class EmployeePortalLinkService implements Callback {

    /**
     * Used as the body type of both requests, the JSON one included.
     */
    private static final MediaType SOAP_MEDIA_TYPE = MediaType.parse("text/xml");
    private static final String KEY = "YOUR_SERVICE_KEY";
    /**
     * The element whose text holds the customer service URL. It is matched case-insensitively
     * after trimming.
     */
    private static final String CUSTOMER_SERVICE_URL = "GetCustomerServiceUrlResult";
    private final HttpResponseHandler mHttpResponseHandler;
    private final int mClientId;
    private final String mSurname;
    private final String mPin;
    private final Context mContext;
    /**
     * A format template with %1$d for the client id and %2$s for the key.
     */
    private final String REQUEST_BODY = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
            "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
            "  <soap:Body>" +
            "    <GetCustomerServiceUrl xmlns=\"http://tempuri.org/\">" +
            "      <iApplicationCustomerID>%1$d</iApplicationCustomerID>" +
            "      <sKey>%2$s</sKey>" +
            "    </GetCustomerServiceUrl>" +
            "  </soap:Body>" +
            "</soap:Envelope>";


    /**
     * Callers receive either the final portal link or a failure message. Both arrive on OkHttp's
     * callback thread, not the main thread.
     */
    public interface HttpResponseHandler {
        void employeePortalLink(String response);

        void onFailure(String message);
    }

    /**
     * The handler must also be a Context, because it is cast for string resources. Any other
     * implementation throws ClassCastException here.
     */
    public EmployeePortalLinkService(int clientId, String surname, String pin, HttpResponseHandler contextActivity) {
        mClientId = clientId;
        mSurname = surname;
        mPin = pin;
        mContext = (Context) contextActivity;
        mHttpResponseHandler = contextActivity;
    }

    public void requestClientLink() {
        // Locale.US keeps ASCII digits for the id. For example, client id 1234 fills
        // iApplicationCustomerID with 1234.
        final String requestBody = String.format(Locale.US, REQUEST_BODY, mClientId, KEY);
        request("https://www.portal-service.example/service.asmx?op=GetCustomerServiceUrl", RequestBody.create(requestBody, SOAP_MEDIA_TYPE), "text/xml");
    }

    /**
     * The URL also serves as the tag that onResponse compares to route the reply. A new
     * OkHttpClient is built for each call, and the enqueue goes through Firebase Performance's
     * wrapper.
     */
    private void request(String url, RequestBody requestBody, String mediaType) {
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .tag(url)
                .addHeader("Content-Type", mediaType)
                .build();

        OkHttpClient client = new OkHttpClient();

        Call mCall = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(mCall, this);
    }

    /**
     * Returns the first TEXT event after the matching start tag. It returns null when the tag is
     * absent or parsing fails, and a failure is sent to analytics with the raw body.
     */
    private String readResponse(String responseBody) {

        try {

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);

            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(responseBody));
            // Set once the target tag is seen and never reset, so the next text event after that
            // point is returned.
            boolean foundKey = false;

            int event = xpp.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && xpp.getName() != null && xpp.getName().trim().equalsIgnoreCase(CUSTOMER_SERVICE_URL)) {
                    foundKey = true;
                } else if (foundKey && event == XmlPullParser.TEXT) {
                    return xpp.getText();
                }
                event = xpp.next();
            }

        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
            try {
                // The exception is built only to carry a localized message with the body and
                // cause, and it is logged right away without leaving the method.
                throw new XMLParsingException(mContext.getString(R.string.logXMLParsingError, responseBody, e));
            } catch (XMLParsingException ex) {
                AnalyticsHelper.getInstance().logStandardException(ex);
            }

        }
        return null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The exception message, which may be null, is passed straight to the handler.
        String error = e.getMessage();
        mHttpResponseHandler.onFailure(error);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once as a string, and the tag then decides whether it is the first
        // call's XML or the portal's reply.
        String responseBody = response.body().string();
        if (call.request().tag().equals("https://www.portal-service.example/service.asmx?op=GetCustomerServiceUrl")) {
            String lClientPortalLink = readResponse(responseBody);

            // A missing or blank URL ends the chain with a failure. Otherwise the trimmed URL
            // becomes the base for the second call.
            if (lClientPortalLink == null || lClientPortalLink.trim().length() <= 0) {
                mHttpResponseHandler.onFailure("Error!");
                L.w("Failed to connect to PP portal, invalid lClientPortalLink");
                return;
            }
            requestEmployeePortalLink(lClientPortalLink.trim());

        } else {
            // Any tag other than the first URL is treated as the second call's reply.
            validatePortalLink(responseBody);
        }
    }

    /**
     * The checks run in order: a client id mismatch gets a localized message, then a terminated
     * employee or wrong login, then success. Anything else, including a body that yields no
     * response object, gets the generic failure.
     */
    private void validatePortalLink(String responseBody) {
        EmployeePortalLinkResponse employeeLinkResponse = EmployeePortalLinkResponse.getEmployeePortalLinkResponse(responseBody);

        if (employeeLinkResponse != null) {

            if (employeeLinkResponse.isClientIdMismatch()) {
                mHttpResponseHandler.onFailure(mContext.getString(R.string.portal_incorrect_id));

            } else if (employeeLinkResponse.isEmployeeTerminated() || employeeLinkResponse.isLoginIncorrect()) {
                mHttpResponseHandler.onFailure("Error!!!");

            } else if (employeeLinkResponse.isSuccessful()) {
                mHttpResponseHandler.employeePortalLink(employeeLinkResponse.getResponse());

            } else {
                mHttpResponseHandler.onFailure("Error!!!");
            }
        } else {
            mHttpResponseHandler.onFailure("Error!!!");
        }
    }

    private void requestEmployeePortalLink(String lClientPortalLink) {
        // The last argument names the remote method the portal is asked to run.
        EmployeePortalRequest employeePortalRequest = new EmployeePortalRequest(mSurname, mPin, mClientId, "GetAuthenticatedEmployeePortalURL");

        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(gson.toJson(employeePortalRequest), SOAP_MEDIA_TYPE);

        // For example, a base of X becomes X/VersionedMobileApi/V1. The locale does not affect the
        // %s formatting.
        String url = String.format(Locale.getDefault(), "%1$s/VersionedMobileApi/V1", lClientPortalLink);
        // This URL differs from the first call's tag, so its reply goes to validatePortalLink.
        request(url, requestBody, "application/javascript");
    }
}
