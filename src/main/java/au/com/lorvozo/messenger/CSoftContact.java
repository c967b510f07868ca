/*
 * Sends SMS text through the CSoft web service as a form-encoded HTTPS POST and turns the reply
 * into success or a MessageException. send(String) builds the body from the stored user name, PIN
 * and phone number plus the message, posts it and reads the whole reply. It then checks the HTTP
 * status and the Report value that extractResults parses from the reply. The array form sends each
 * message in turn through the single-message path. The setters must fill in the user name, PIN and
 * phone number before any send.
 */
package au.com.lorvozo.messenger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import javax.net.ssl.HttpsURLConnection;

public class CSoftContact extends Contact {
	

	private static final int MAX_MESSAGE_LENGTH = 640;
	
	// Report values accepted as a successful send
	private final static HashSet OK_RESPONSES = new HashSet(Arrays.asList(new String[] {"-10","-9","-8","-7","-6","-5","-4","-3","-2","0"}));
	
	private String cSoftUsername;
	private String cSoftPIN;
	private String phoneNumber;

	public void send(String message) throws MessageException {
		// https://www.csoft.co.uk/sendsms?Username=x&PIN=x&SendTo=44xxxxxxxxxx&Message=Hello+world&ResponseFormat=1
		
		try {
			// The csoft.url system property overrides the endpoint, so another server can be used
			// without changing the code.
			URL csoftURL = new URL(System.getProperty("csoft.url", "https://www.csoft.co.uk/sendsms"));
			HttpsURLConnection connection = (HttpsURLConnection)csoftURL.openConnection();
			
			// Every value is URL-encoded as UTF-8, so spaces and ampersands in the message cannot
			// break the form; for example "Hi & bye" goes out as Message=Hi+%26+bye.
			String postBody = new StringBuffer()
			.append("Username=")
			.append(URLEncoder.encode(cSoftUsername,"UTF-8"))
			.append("&")
			.append("PIN=")
			.append(URLEncoder.encode(cSoftPIN,"UTF-8"))
			.append("&")
			.append("SendTo=")
			.append(URLEncoder.encode(phoneNumber,"UTF-8"))
			.append("&")
			.append("Message=")
			.append(URLEncoder.encode(message,"UTF-8"))
			.append("&")
			.append("ResponseFormat=1")
			.toString();

			connection.setRequestMethod("POST");
			
            connection.setDoOutput(true);
          	// The body must be written before the response code is read, since asking for the
          	// response ends the request.
          	OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());

          	wr.write(postBody);
          	wr.flush();
          	wr.close();
          	
          	connection.connect();
          	
          	int responseCode = connection.getResponseCode();
          	String responseMsg = connection.getResponseMessage();

          	// Reply lines are joined with no separator, so a multi-line reply becomes one string
          	// before parsing.
          	BufferedReader br = new BufferedReader( new InputStreamReader(connection.getInputStream()));
          	StringBuffer results = new StringBuffer();
          	String oneline;
          	while ((oneline = br.readLine()) != null)
    			results.append(oneline);
          	br.close();
           	
          	if (responseCode != 200){
          		throw new MessageException(
          				new StringBuffer()
          				.append("Send failed due to HTTP response code ")
          				.append(responseCode)
          				.append(" ")
          				.append(responseMsg)
          				.toString()
          				);
          	}
           	
          	HashMap resultMap = extractResults(results);
           	
          	if (!OK_RESPONSES.contains(resultMap.get("Report")))
          		throw new MessageException(
          				new StringBuffer()
          				.append("Problem occurred during send. Message Id=")
          				.append(resultMap.get("MessageIdentifier"))
          				.append(" Report=")
          				.append(resultMap.get("Report"))
          				.append(" text = ")
          				.append(resultMap.get("Text"))
          				.toString()
          				);
          	else
          		
           		System.out.println(
           				new StringBuffer()
           				.append("Message ")
           				.append(message)
           				.append(" sent Message Id=")
          				.append(resultMap.get("MessageIdentifier"))
          				.append(" Report=")
          				.append(resultMap.get("Report"))
          				.append(" text = ")
          				.append(resultMap.get("Text"))
          				.toString()
           				);
			
		} catch (Exception e){
				// Every failure, including the MessageExceptions thrown above, reaches the caller
				// as this wrapper, with the original kept as the cause.
				throw new MessageException("Failed to send message.", e);
		}
	}

	
	/**
	 * Decodes the whole reply, splits it on ampersands and splits each pair on the equals sign, so
	 * a reply like A=1&B=2 yields a map of A to 1 and B to 2; a later duplicate key replaces an
	 * earlier one.
	 */
	private HashMap extractResults(StringBuffer results) throws UnsupportedEncodingException {
		HashMap resultMap = new HashMap();
		String s = URLDecoder.decode(results.toString(), "UTF-8");
		String valuePairs[] = s.split("&");
		for (int i = 0; i < valuePairs.length; i++) {
			String keyValue[] = valuePairs[i].split("=");
			resultMap.put(keyValue[0], keyValue[1]);
		}
		return resultMap;
	}


	/**
	 * Sends in array order; the first failure propagates and the remaining messages are not sent.
	 */
	public void send(String[] message) throws MessageException {
		for (int i = 0; i < message.length; i++)
			send(message[i]);
		
	}

	public int getMaxMessageLength() {
		return MAX_MESSAGE_LENGTH;
	}

	public String getCSoftPIN() {
		return cSoftPIN;
	}

	public void setCSoftPIN(String softPIN) {
		cSoftPIN = softPIN;
	}

	public String getCSoftUsername() {
		return cSoftUsername;
	}

	public void setCSoftUsername(String softUsername) {
		cSoftUsername = softUsername;
	}


	public String getPhoneNumber() {
		return phoneNumber;
	}


	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

}
