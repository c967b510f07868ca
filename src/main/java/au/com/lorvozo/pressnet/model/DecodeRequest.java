/*
 * Wraps an arbitrary request object; the package-private constructor means only this package can
 * create one.
 */
package au.com.lorvozo.pressnet.model;

/**
 *	Anonymous decode requests
 */
public class DecodeRequest {

	Object requestObject;

	
	DecodeRequest(Object obj) {
		requestObject = obj;
	}
}
