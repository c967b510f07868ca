/*
 * Defines one deferred action, queued through InstructionQueue and run by calling execute().
 */
package au.com.lorvozo.pressnet.clientcontroller;

public interface Instruction
{

	public void execute();

}
