/*
 * Empty class with no fields or methods of its own.
 */
package au.com.lorvozo.pressnet.model;

public class WriteMemoryResponse
{

}
