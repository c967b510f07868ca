// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Binds itself under serviceName in the RMI registry and hands each message it receives to the
 * MessageManager. The processed message is the return value.
 */
public class RmiMessageServer extends UnicastRemoteObject implements RemoteMessageServer {
    public RmiMessageServer(String serviceName) throws RemoteException, MalformedURLException {
        super();
        Naming.rebind(serviceName, this);
    }

    public Message handle(Message m) {
        MessageManager.getInstance().dispatch(m);
        return m;
    }
}
