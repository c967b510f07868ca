// Working replacement for the in-house org.sw_zoo message framework, which no registry serves.
package org.sw_zoo.message;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A POST carries a serialized Message. It is handed to the MessageManager and the processed
 * Message is written back serialized.
 */
public class HttpMessageServer extends HttpServlet {
    static final String CONTENT_TYPE = "application/x-java-serialized-object";

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        Message m;
        try {
            m = (Message) new ObjectInputStream(request.getInputStream()).readObject();
        } catch (ClassNotFoundException e) {
            throw new ServletException(e.toString());
        }
        MessageManager.getInstance().dispatch(m);
        response.setContentType(CONTENT_TYPE);
        ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream());
        out.writeObject(m);
        out.close();
    }
}
