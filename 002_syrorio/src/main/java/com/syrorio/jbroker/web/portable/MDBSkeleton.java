/*
 * Skeleton for a web service run as a message-driven bean. JMS messages and EJB lifecycle calls
 * are forwarded to a delegate loaded by name at construction, which receives this skeleton as its
 * handler and holds the properties, stub and handler chain. The skeleton answers the Skeleton
 * queries itself with fixed or lazily built values, such as a single "jms" binding. It also caches
 * one JMS factory, connection, session and producer. Each getter reuses its cached object only
 * when it matches the requested kind, queue or topic, and builds the chain below it as needed.
 */
package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.mapping.TypeMapper;
import com.syrorio.jbroker.web.portable.annotation.ClassInfo;

import java.io.IOException;
import java.util.List;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.servlet.ServletException;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public abstract class MDBSkeleton implements javax.ejb.MessageDrivenBean,
                                         javax.jms.MessageListener,
                                         Skeleton
{
    private final QName _portType;

    /**
     * Set once in the constructor and null if the delegate could not be loaded or created; every
     * forwarding method here relies on it being set.
     */
    private final MDBDelegate _delegate;
    private Stub _stub;
    private Binding _binding;
    private ClassInfo _info;

    private List _handlerChain;
    private TypeMappingRegistry _typeMappingRegistry;

    /**
     * QUEUE and TOPIC index the four class arrays below, so every type argument must be 0 or 1.
     */
    public static final int QUEUE = 0;
    public static final int TOPIC = 1;

    /**
     * Each array holds the queue-side JMS interface at index QUEUE and its topic-side counterpart
     * at TOPIC; the getters test cached objects against these.
     */
    private static final Class[] _factoryClz = new Class[]{QueueConnectionFactory.class, TopicConnectionFactory.class};
    private static final Class[] _connClz = new Class[]{QueueConnection.class, TopicConnection.class};
    private static final Class[] _sessionClz = new Class[]{QueueSession.class, TopicSession.class};
    private static final Class[] _producerClz = new Class[]{QueueSender.class, TopicPublisher.class};

    private static final boolean _debug = false;

    private static final String DEFAULT_DELEGATE = "com.syrorio.jbroker.web.core.MDBDelegateImpl";

    protected ConnectionFactory _factory;
    protected Connection _connection;
    protected Session _session;
    protected MessageProducer _producer;

    protected MDBSkeleton(QName portType)
    {
        _portType = portType;
        MDBDelegate delegate = null;
        try
        {
            Class c = null;
            try
            {
                // The thread's context class loader is tried first, then the loader that loaded
                // this class.
                c = Class.forName(DEFAULT_DELEGATE, true, Thread.currentThread().getContextClassLoader());
            }
            catch(ClassNotFoundException ce) // backup
            {
                c = Class.forName(DEFAULT_DELEGATE);
            }
            delegate = (MDBDelegate)c.newInstance();
            delegate.setHandler(this);
        }catch(Throwable t)
        {
            // Errors are only printed, so construction still completes, leaving the delegate null.
            t.printStackTrace();
        }
        _delegate = delegate;
    }

    public void init()
        throws ServletException
    {
    }

    public Stub _getStub()
    {
        // Lazy creation with a second check under the lock: the stub is fetched from the delegate
        // once, and a missing class surfaces as an unchecked ServiceException carrying its
        // message.
        if (_stub == null)
        {
            synchronized(this)
            {
                if (_stub == null)
                {
                    try
                    {
                        _stub = _delegate.getStub();
                    }catch(ClassNotFoundException e)
                    {
                        throw new com.syrorio.jbroker.web.ServiceException(e.getMessage());
                    }
                }
            }
        }
        return _stub;
    }

    public javax.naming.Reference getReference()
         throws javax.naming.NamingException
    {
        return _getStub().getReference();
    }

    public TypeMapper _getTypeMapper()
    {
        // Type mappings are kept here only as a registry; _setTypeMapper wraps a mapper in a
        // DefaultTypeMappingRegistry, but reading a TypeMapper back is refused with an Error.
        throw new Error("use getTypeMappingRegistry()");
    }

    public void _setTypeMapper(TypeMapper typeMapper)
    {
        _typeMappingRegistry = new DefaultTypeMappingRegistry(typeMapper);
    }

    public TypeMappingRegistry _getTypeMappingRegistry()
    {
        return _typeMappingRegistry;
    }

    public void _setTypeMappingRegistry(TypeMappingRegistry typeMappingRegistry)
    {
        _typeMappingRegistry = typeMappingRegistry;
    }

    public QName _getPortType()
    {
        return _portType;
    }

    public Binding[] _getBindings()
    {
        // Always a one-element array holding the current binding.
        return new Binding[]{_getCurrentBinding()};
    }

    public Binding _getCurrentBinding()
        throws com.syrorio.jbroker.web.ServiceException
    {
        if (_binding == null)
        {
            synchronized(this)
            {
                if (_binding == null)
                {
                    // Built once from "jms" and an empty string; it is never replaced, because
                    // _setCurrentBinding throws.
                    _binding  = new Binding("jms", "");
                }
            }
        }
        return _binding;
    }

    public void _setCurrentBinding(Binding binding)
        throws java.net.MalformedURLException
    {
        throw new Error("not allowed to change binding on skeleton");
    }

    public Object _getProperty(String name)
    {
        // Properties live in the delegate's Properties object, so _setProperty returns the
        // previous value, or null, as Properties.setProperty does.
        return _delegate.getProperties().getProperty(name);
    }

    public String _setProperty(String name, String value)
    {
        return (String)_delegate.getProperties().setProperty(name, value);
    }

    public void _setHandlerChain(List handlerChain)
    {
        // The list is kept here for _getHandlerChain and also handed to the delegate; the
        // HandlerChain overload below does neither.
        _handlerChain = handlerChain;
        _delegate.setHandlerChain(handlerChain);
    }

    public List _getHandlerChain()
    {
        return _handlerChain;
    }

    public void _setHandlerChain(javax.xml.rpc.handler.HandlerChain handlerChain)
    {
    }

    public void _setClassInfo(ClassInfo classInfo)
    {
        // no-op
    }

    public ClassInfo _getClassInfo()
    {
        return null;
    }

    public QName _getOperationName()
    {
        return null;
    }

    public ServerResponse _invoke(java.util.Properties props, java.io.InputStream is)
        throws IOException
    {
        // Raw invocations built from properties and a stream go straight to the delegate, while
        // the ServerRequest form is left to subclasses.
        return _delegate.invoke(props, is);
    }

    public abstract boolean isDocument(String operationName);

    public abstract ServerResponse _invoke(ServerRequest serverRequest)
                   	throws IOException;

    public void ejbCreate()
    {
        // EJB lifecycle and JMS delivery calls are each forwarded unchanged to the delegate.
        _delegate.ejbCreate();
    }

    public void setMessageDrivenContext(javax.ejb.MessageDrivenContext mctx)
    {
        _delegate.setMessageDrivenContext(mctx);
    }

    public void onMessage(javax.jms.Message msg)
    {
        _delegate.onMessage(msg);
    }

    public void ejbRemove()
    {
        _delegate.ejbRemove();
    }

    public synchronized ConnectionFactory getConnectionFactory(int type)
        throws JMSException
    {
        // Reused only if the cached factory implements the interface for the requested type;
        // otherwise a new queue or topic factory replaces it.
        if ((_factory != null) && (_factoryClz[type].isAssignableFrom(_factory.getClass())))
            return _factory;

        if (type == QUEUE)
            _factory = new com.syrorio.jms.api.JMQQueueConnectionFactory();
        else
            _factory = new com.syrorio.jms.api.JMQTopicConnectionFactory();
        return _factory;
    }

    public synchronized Connection getConnection(int type)
        throws JMSException
    {
        // A cached connection of the other kind is replaced by one created from this type's
        // factory, which may itself be replaced first.
        if ((_connection != null) && (_connClz[type].isAssignableFrom(_connection.getClass())))
            return _connection;

        _factory = getConnectionFactory(type);

        if (type == QUEUE)
            _connection = ((QueueConnectionFactory)_factory).createQueueConnection();
        else
            _connection = ((TopicConnectionFactory)_factory).createTopicConnection();
        return _connection;
    }

    public synchronized Session getSession(int type)
        throws JMSException
    {
        if ((_session != null) && (_sessionClz[type].isAssignableFrom(_session.getClass())))
            return _session;

        _connection = getConnection(type);
        // Sessions are non-transacted with automatic acknowledgement; as with the connection, a
        // session of the other kind is replaced.
        if (type == QUEUE)
            _session = ((QueueConnection)_connection).createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        else
            _session = ((TopicConnection)_connection).createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
        return _session;
    }

    public synchronized MessageProducer getProducer(Destination jvdcDest, int type)
        throws JMSException
    {
        // Reused only when the producer is of the requested kind and targets a destination with
        // the same name; the destination must be a Queue for QUEUE and a Topic otherwise, since it
        // is cast to match. For example, a cached sender for queue "A" asked for queue "B"
        // compares "A" with "B", so it is closed and a new sender for "B" is made.
        if ((_producer != null) && (_producerClz[type].isAssignableFrom(_producer.getClass())))
        {
            if (type == QUEUE)
            {
                if(((QueueSender)_producer).getQueue().getQueueName()
                        .equals(((Queue)jvdcDest).getQueueName()))
                return _producer;
            }
            else
            {
                if (((TopicPublisher)_producer).getTopic().getTopicName()
                        .equals(((Topic)jvdcDest).getTopicName()))
                return _producer;
            }
        }

        // Any producer that is not reused is closed before its replacement is created, so only one
        // producer is held at a time.
        if (_producer != null) // close existing producer
        {
            _producer.close();
        }

        _session = getSession(type);
        if (type == QUEUE)
            _producer = ((QueueSession)_session).createSender((Queue)jvdcDest);
        else
            _producer = ((TopicSession)_session).createPublisher((Topic)jvdcDest);
        return _producer;
    }

    /**
     * Implemented by the class named in DEFAULT_DELEGATE; the skeleton passes itself to setHandler
     * as the InvokeHandler and forwards lifecycle, message, property and invocation calls here.
     */
    public static interface MDBDelegate
    {
        public void setHandler(InvokeHandler ih);

        public Stub getStub()
            throws ClassNotFoundException;

        public void ejbCreate();

        public void ejbRemove();

        public void setMessageDrivenContext(javax.ejb.MessageDrivenContext ctx);

        public void onMessage(javax.jms.Message m);

        public java.util.Properties getProperties();

        public void setHandlerChain(List handlerChain);

        public void _setHandlerChain(javax.xml.rpc.handler.HandlerChain handlerChain);

        public ServerResponse invoke(java.util.Properties props, java.io.InputStream is)
            throws IOException;
    }
}
