/*
 * Pairs a decoded object with the integer algorithm passed to the constructor, returned unchanged
 * by the getters.
 */
package au.com.lorvozo.pressnet.model;

/**
 *	Response from anonymous decode requests.
 */
public class DecodeResponse {

	int algorithm;
	Object object;


	public DecodeResponse(Object object, int algorithm) {
		this.algorithm = algorithm;
		this.object = object;
	}

	public Object getObject() {
		return object;
	}

	public int getAlgorithm() {
		return algorithm;
	}
}
