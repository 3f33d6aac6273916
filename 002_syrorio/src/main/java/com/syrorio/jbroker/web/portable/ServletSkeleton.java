package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.QName;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The base of servlet skeletons.
 *
 * SHELL: the lead's placeholder; the server-runtime helper owns it and makes it concrete.
 */
public abstract class ServletSkeleton extends HttpServlet implements Skeleton
{
    protected QName _portType;

    protected ServletSkeleton()
    {
    }

    protected ServletSkeleton(QName portType)
    {
        _portType = portType;
    }

    public abstract ServerResponse _invoke(ServerRequest request) throws IOException;

    public abstract boolean isDocument(String soapAction);

    /**
     * Handles HTTP for a servlet skeleton; implemented by core.ServletDelegateImpl.
     */
    public static interface ServletDelegate
    {
        public void setHandler(InvokeHandler handler);

        public Stub getStub() throws ClassNotFoundException;

        public Properties getProperties();

        public void init() throws ServletException;

        public void initProvider();

        public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

        public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

        public ServerResponse invoke(Properties props, java.io.InputStream is) throws IOException;

        public void setHandlerChain(List handlerInfos);
    }
}
