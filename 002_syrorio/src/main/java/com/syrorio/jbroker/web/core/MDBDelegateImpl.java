package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.portable.InvokeHandler;
import com.syrorio.jbroker.web.portable.MDBSkeleton;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.portable.Skeleton;
import com.syrorio.jbroker.web.portable.Stub;
import com.syrorio.jbroker.web.xml.rpc.handler.HandlerChainImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenContext;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.xml.rpc.handler.HandlerChain;

/**
 * MDBDelegate implementation: as the servlet delegate, but the request
 * arrives as a JMS TextMessage and the response goes back as a TextMessage
 * to its JMSReplyTo, with JMSCorrelationID set to the request's JMSCorrelationID,
 * or to its JMSMessageID if it has none.
 */
public class MDBDelegateImpl
    implements MDBSkeleton.MDBDelegate
{
    private InvokeHandler    _handler;
    private Provider         _provider;
    private Properties       _properties;
    /**
     * transient: a deserialized delegate has no chain until one is set again.
     */
    private transient HandlerChain _handlerChain;

    private static final String DEFAULT_PROVIDER = Provider.JBROKER;

    private static final String CONTENT_TYPE     = "text/xml";
    private static final String HTTP_CONTENT_TYPE= "Content-Type";
    private static final String SOAP_ACTION      = "SOAPAction";
    private static final String CHARSET          = "utf-8";

    static
    {
        // This runs once, when the class is initialized, before any initProvider call looks up a
        // provider.
        Provider.configure();
    }

    public void setHandler(InvokeHandler handler)
    {
        _handler = handler;
    }

    public Stub getStub()
        throws ClassNotFoundException
    {
        return Util.loadStub((Skeleton)_handler);
    }

    public Properties getProperties()
    {
        // Created on first use; keys not set here fall back to Provider.DEFAULT_PROPS.
        if (_properties == null)
            synchronized (this)
            {
                if (_properties == null)
                    _properties = new Properties(Provider.DEFAULT_PROPS);
            }

        return _properties;
    }

    /**
     * The context is not kept.
     */
    public void setMessageDrivenContext(MessageDrivenContext context)
    {
    }

    /**
     * the container creates the bean: initialize the provider
     */
    public void ejbCreate()
    {
        initProvider();
    }

    public void ejbRemove()
    {
        if (_handlerChain != null)
            _handlerChain.destroy();
        // Setting it to null keeps a second ejbRemove from destroying the same chain twice.
        _handlerChain = null;
    }

    private void initProvider()
    {
        // provider named by the handler, or the default one

        String providerName = (String)((ServiceObject)_handler)._getProperty(Provider.PROVIDER_PROPERTY);

        if (providerName == null)
            providerName = DEFAULT_PROVIDER;

        _provider = Provider.getProvider(providerName);
    }

    /**
     * Run the SOAP request of a TextMessage; if it names a JMSReplyTo,
     * send the response there through the skeleton's producer.
     */
    public void onMessage(Message message)
    {
        try
        {
            // Any other message type fails this cast. Content-Length counts the UTF-8 bytes, not
            // characters: "é" counts 2.
            byte[] body = ((TextMessage)message).getText().getBytes(CHARSET);

            Properties props = new Properties();
            props.setProperty("Content-Length", String.valueOf(body.length));
            props.setProperty(HTTP_CONTENT_TYPE, CONTENT_TYPE + "; charset=" + CHARSET);

            // the queue path of the client sends SOAPAction, the topic path soapAction;
            // used only if the delegate properties contain a version number
            String soapAction = message.getStringProperty(SOAP_ACTION);
            if (soapAction == null)
                soapAction = message.getStringProperty("soapAction");
            if (soapAction != null && getProperties().get("version") != null)
                props.setProperty(SOAP_ACTION, soapAction);

            // invoke replaces props with the response headers, so the charset below comes from the
            // response, not the request.
            ServerResponse resp = invoke(props, new ByteArrayInputStream(body));

            Destination replyTo = message.getJMSReplyTo();
            // With no JMSReplyTo the response is computed and then dropped.
            if (replyTo == null)
                return;

            String charset = MessageHandlerInvoker.getCharset(props.getProperty(HTTP_CONTENT_TYPE));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            resp.writeTo(bos);

            MDBSkeleton skeleton = (MDBSkeleton)_handler;
            int type = (replyTo instanceof Topic) ? MDBSkeleton.TOPIC : MDBSkeleton.QUEUE;

            // The session and producer come from the skeleton; creating and sending under its lock
            // keeps replies from delegates that share it from running at once.
            synchronized (skeleton)
            {
                TextMessage reply = skeleton.getSession(type).createTextMessage(
                    new String(bos.toByteArray(), charset == null ? CHARSET : charset));
                String id = message.getJMSCorrelationID();
                reply.setJMSCorrelationID(id != null ? id : message.getJMSMessageID());
                skeleton.getProducer(replyTo, type).send(reply);
            }
        }
        catch (JMSException e)
        {
            // JMS and I/O failures leave onMessage as an unchecked EJBException.
            throw new EJBException(e);
        }
        catch (IOException e)
        {
            throw new EJBException(e);
        }
    }

    /**
     * Run the server message handlers on the request and return
     * the response; props is replaced with the response headers.
     */
    public ServerResponse invoke(Properties props, InputStream is)
        throws IOException
    {
        // This covers an invoke that comes before ejbCreate.
        if (_provider == null)
            initProvider();

        // _handlerChain may be null here.
        ServerResponse resp = MessageHandlerInvoker.invokeServerMessageHandlers(is, props, _handlerChain, _provider, _handler);

        // The caller's map is emptied, then refilled with the response headers only.
        props.clear();

        // The response property key is "http.content.type", the same string as
        // Constants.HTTP_CONTENT_TYPE; the local HTTP_CONTENT_TYPE is the header name,
        // "Content-Type".
        String respType = (String) resp._getProperties().get("http.content.type");

        if (respType != null)
            props.setProperty(HTTP_CONTENT_TYPE, respType);

        props.put("Content-Length",
                  String.valueOf(resp.size()));

        return resp;
    }

    public void setHandlerChain(List chain)
    {
        // The old chain is destroyed before it is replaced.
        if (_handlerChain != null)
            _handlerChain.destroy();

        _handlerChain = new HandlerChainImpl(chain);
    }

    public void _setHandlerChain(HandlerChain handlerChain)
    {
        // Unlike setHandlerChain, this does not destroy the previous chain.
        _handlerChain = handlerChain;
    }
}
