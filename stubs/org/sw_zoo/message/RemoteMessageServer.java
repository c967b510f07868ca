// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote interface RmiMessageServer binds in the RMI registry.
 */
public interface RemoteMessageServer extends Remote {
    Message handle(Message m) throws RemoteException;
}
