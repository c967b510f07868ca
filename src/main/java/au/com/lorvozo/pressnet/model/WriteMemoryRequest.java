/*
 * Serializable request to write data bytes to a table row for a neuron id, with all values fixed
 * at construction; the array is stored by reference.
 */
package au.com.lorvozo.pressnet.model;

import java.io.Serializable;

public class WriteMemoryRequest implements Serializable
{
	private long neuronId;
	private int tableIndex;
	private byte [] data;

	public WriteMemoryRequest(long neuronId, int tableIndex, byte [] data)
	{
		this.neuronId = neuronId;
		this.tableIndex = tableIndex;
		this.data = data;
	}
	
	public int getTableRow()
	{
		return tableIndex;
	}
	
	public byte [] getData()
	{
		return data;
	}
}
