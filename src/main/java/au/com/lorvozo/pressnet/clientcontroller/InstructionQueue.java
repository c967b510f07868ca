/*
 * Keeps a process-wide first-in, first-out queue of Instruction objects: producers call add, a
 * consumer takes them in order with getNext, and flush discards whatever is still waiting. Every
 * access to the Vector goes through the Vector's own monitor, while add also notifies on the queue
 * instance so a thread waiting on that monitor wakes up.
 */
package au.com.lorvozo.pressnet.clientcontroller;

import java.util.Vector;

public class InstructionQueue {

    private static InstructionQueue instance = null;

    private Vector queue = null;

    private InstructionQueue() {
        queue = new Vector();
    }

    /**
     * Get the single instance of this class.
     * @return the single instance of this class.
     */
    public static InstructionQueue getInstance() {
        if (instance == null) {
            instance = new InstructionQueue();
        }

        return instance;
    }

    public void add(Instruction instruction) {
        synchronized(queue) {
            queue.add(instruction);
            synchronized(this) {
                // notify wakes at most one thread waiting on this instance, and it runs while the
                // Vector lock is still held.
                this.notify();
            }
		}
    }

    /**
     * Retrieve the next item from the front of the queue or null if there aren't anymore instructions.
     * @return the item on the front of the queue.
     */
    Instruction getNext() {
        // getNext never blocks: on an empty queue it returns null.
        Instruction result = null;
        synchronized(queue) {
            if(!queue.isEmpty()) {
                result = (Instruction) queue.elementAt(0);
                queue.removeElementAt(0);
            }
		}

        return result;
    }

    /**
     * Return the number of instructions waiting to be executed.
     * @return the number of instructions waiting to be executed.
     */
    public int instructionsPending() {
        int result = 0;
        synchronized(queue) {
            result = queue.size();
        }
        return result;
    }

    /**
     * Remove all the pending instructions.
     */
    public void flush() {
        synchronized(queue) {
            queue.removeAllElements();
        }
    }
}
