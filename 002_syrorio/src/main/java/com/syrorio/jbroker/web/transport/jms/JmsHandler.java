package com.syrorio.jbroker.web.transport.jms;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.core.Constants;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.spi.TransportHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.JAXRPCException;

/**
 * Transport handler for the jms protocol. It holds no per-call state; everything about a
 * connection lives in the endpoints it creates.
 */
public class JmsHandler implements TransportHandler, Constants {
    private static final boolean _debug = false;
    /**
     * SOAP envelope with a single null result. invoke returns it when a message is sent with no
     * reply destination, so callers still get a parseable response for one-way calls.
     */
    public static final String _void = "<Envelope xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/' xmlns='http://schemas.xmlsoap.org/soap/envelope/' xmlns:xsd='http://www.w3.org/2001/XMLSchema' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:SOAP-ENC='http://schemas.xmlsoap.org/soap/encoding/'> <SOAP-ENV:Body>  <void:response   SOAP-ENV:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'   xmlns:void='urn:void'>   <result xsi:null='true'/>  </void:response> </SOAP-ENV:Body></Envelope>";
    /**
     * Encoded once with the platform default charset. invoke wraps these bytes in a new
     * ByteArrayInputStream on each one-way call, so every caller reads from position zero and no
     * caller consumes another's stream.
     */
    public static final byte[] _voidBytes = _void.getBytes();
    public static final InputStream _voidStream = new ByteArrayInputStream(_voidBytes);

    /**
     * The properties are ignored; per-endpoint settings arrive later through setProperty on the
     * endpoint.
     */
    public JmsHandler(Properties props) {

    }

    public String getProtocol() {
        return "jms";
    }

    /**
     * Uses the binding the service object currently holds, so the endpoint's default queue name
     * comes from that binding's URL.
     */
    public TransportHandler.TransportEndpoint createEndpoint(ServiceObject serviceObj)
            throws MalformedURLException {
        return new JmsEndPoint(serviceObj._getCurrentBinding());
    }

    public TransportHandler.TransportEndpoint createEndpoint(Binding binding)
            throws MalformedURLException {
        return new JmsEndPoint(binding);
    }

    /**
     * Endpoint state is held in fields and kept across invoke calls: resolved factories and
     * destinations, the open connection with its session, producer and long-lived consumer, and
     * the correlation id of the last request. setProperty closes the connection through reset, and
     * establish reopens it lazily. Nothing here synchronizes access to these fields.
     */
    private static class JmsEndPoint implements TransportHandler.TransportEndpoint {
        private String _url;
        private String _username;
        private String _password;
        private String _topicFactoryClass;
        private String _queueFactoryClass;
        /**
         * Non-null by default, unlike the queue default, which matters in establish: the topic
         * branch is reached only when both the queue factory and its JNDI name are null.
         */
        private String _topicFactoryJNDI = "topic/connectionFactory";
        /**
         * With this default in place, establish takes the queue branch unless
         * "jms.queue.factory.jndi" has been set to null and no queue factory object is held.
         */
        private String _queueFactoryJNDI = "queue/connectionFactory";
        private TopicConnectionFactory _topicFactory;
        private QueueConnectionFactory _queueFactory;
        private String _topicJNDI;
        private String _queueJNDI;
        private Topic _topic;
        private Queue _queue;
        private String _topicReplyJNDI;
        private String _queueReplyJNDI;
        private Topic _topicReply;
        private Queue _queueReply;
        private String _durableName;
        /**
         * Applied to the long-lived reply consumer. With correlation on, it is combined with the
         * correlation-id selector.
         */
        private String _selector;
        /**
         * Receive timeout in milliseconds. Zero, the default, means invoke waits for a reply with
         * no limit.
         */
        private int _timeout;
        /**
         * When true, each call makes a temporary reply destination and a consumer for it, and then
         * deletes both.
         */
        private boolean _requestor;
        /**
         * When true, replies are matched by correlation id with a per-call consumer, so establish
         * creates no long-lived reply consumer.
         */
        private boolean _correlate;
        private Hashtable _env;
        private InitialContext _ctx;
        private TopicConnection _topicConn;
        private QueueConnection _queueConn;
        private TopicSession _topicSession;
        private QueueSession _queueSession;
        private TopicPublisher _publisher;
        private QueueSender _sender;
        private TopicSubscriber _subscriber;
        private QueueReceiver _receiver;
        /**
         * Written by invoke before a per-call consumer is made; createSubscriber and
         * createReceiver read it to build their selector.
         */
        private String _correlationId;

        JmsEndPoint(Binding binding)
                throws MalformedURLException {
            _url = binding.getURLStr();

            int idx = _url.indexOf("jms://");

            if (idx != -1)
                _queueJNDI = _url.substring(idx + 6);
            else
                throw new MalformedURLException("protocol must be jms: " + _url);
        }

        /**
         * Builds the JNDI context once and caches it in _ctx. Later calls return at once until a
         * property clears _ctx.
         */
        private void getInitialContext() throws NamingException {
            if (_ctx != null)
                return;

            if (_env != null) {
                Object iior;
                // A string ORBDefaultInitRef in a caller-supplied environment is also copied into
                // the system property of the same name, where the ORB-based naming setup can read
                // it.
                if ((iior = _env.get("ORBDefaultInitRef")) != null && iior instanceof String)
                    System.setProperty("ORBDefaultInitRef", (String)iior);
                _ctx = new InitialContext(_env);
            }
            else {
                // With no caller environment, a default one is built and kept in _env, so a later
                // context rebuild after _ctx is cleared reuses it through the first branch.
                _env = new Hashtable();

                // These entries choose the ORB and RMI-IIOP delegate classes, the object factory
                // that turns naming entries into JMS objects, and a CosNaming initial context
                // factory.
                _env.put("org.omg.CORBA.ORBClass", "com.syrorio.jbroker.ORBLite");
                _env.put("org.omg.CORBA.ORBSingletonClass", "com.syrorio.jbroker.orb.SingletonORB");
                _env.put("javax.rmi.CORBA.StubClass", "com.syrorio.jbroker.rmi.StubDelegate");
                _env.put("javax.rmi.CORBA.UtilClass", "com.syrorio.jbroker.rmi.UtilDelegate");
                _env.put("javax.rmi.CORBA.PortableRemoteObjectClass",
                        "com.syrorio.jbroker.rmi.PortableRemoteObjectDelegate");
                _env.put("java.naming.factory.object", "com.syrorio.jms.naming.JMQObjectFactory");
                _env.put("java.naming.factory.initial", "com.sun.jndi.cosnaming.CNCtxFactory");
                _env.put("ORBDefaultInitRef",
                        "iioploc://localhost:3506");

                // Set as a system property as well as in the environment, matching what the first
                // branch does with a caller-supplied value.
                System.setProperty("ORBDefaultInitRef",
                        "iioploc://localhost:3506");

                //init the context
                _ctx = new InitialContext(_env);
            }
        }

        /**
         * Stores one named setting with a type check. A wrong type throws JAXRPCException, and
         * null clears the setting. The "*.jndi" names for factories and reply destinations resolve
         * the object at once through JNDI, so a lookup failure shows up here rather than in
         * invoke. Every recognized name ends in reset, which closes any open connection so the
         * next establish applies the new setting. Unknown names return early and keep the
         * connection.
         */
        public void setProperty(String name, Object value) {
            if (name.equals("user.id")) {
                if (value == null)
                    _username = null;
                else if (value instanceof String)
                    _username = (String)value;
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("user.password")) {
                if (value == null)
                    _password = null;
                else if (value instanceof String)
                    _password = (String)value;
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.topic.factory")) {
                if (value == null)
                    _topicFactory = null;
                else if (value instanceof TopicConnectionFactory)
                    _topicFactory = (TopicConnectionFactory)value;
                else
                    throw new JAXRPCException(name + " must be a topic connection factory");
            }

            else if (name.equals("jms.topic.factory.jndi")) {
                if (value == null)
                    _topicFactoryJNDI = null;
                else if (value instanceof String)
                    try {
                        _topicFactoryJNDI = (String)value;
                        // The context is created on demand here, so the JNDI environment must
                        // already be in place if this lookup depends on a non-default one.
                        getInitialContext();
                        _topicFactory =
                         (TopicConnectionFactory)_ctx.lookup(_topicFactoryJNDI);
                    }
                    catch (NamingException ne) {
                        throw new JAXRPCException(
                         "failed to lookup " + _topicFactoryJNDI + ": " + ne.getMessage(), ne);
                    }
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.topic.factory.class")) {
                if (value == null)
                    _topicFactoryClass = null;
                else if (value instanceof String)
                    try {
                        _topicFactoryClass = (String)value;
                        // The named class needs a public no-argument constructor; any reflection
                        // failure or a failed cast is wrapped in JAXRPCException.
                        _topicFactory = (TopicConnectionFactory)Class.forName(
                                _topicFactoryClass).newInstance();
                    }
                    catch (Exception ex) {
                        throw new JAXRPCException(
                         "failed to instantiate class: " + ex.getMessage(), ex);
                    }
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.queue.factory")) {
                if (value == null)
                    _queueFactory = null;
                else if (value instanceof QueueConnectionFactory)
                    _queueFactory = (QueueConnectionFactory)value;
                else
                    throw new JAXRPCException(name + " must be a queue connection factory");
            }

            else if (name.equals("jms.queue.factory.jndi")) {
                if (value == null)
                    _queueFactoryJNDI = null;
                else if (value instanceof String)
                    try {
                        _queueFactoryJNDI = (String)value;
                        getInitialContext();
                        _queueFactory = (QueueConnectionFactory)_ctx.lookup(
                                _queueFactoryJNDI);
                    }
                    catch (NamingException ne) {
                        throw new JAXRPCException(
                         "failed to lookup " + _queueFactoryJNDI + ": " + ne.getMessage(), ne);
                    }
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.queue.factory.class")) {
                if (value == null)
                    _queueFactoryClass = null;
                else if (value instanceof String)
                    try {
                        _queueFactory = (QueueConnectionFactory)Class.forName(
                                (String)value).newInstance();
                    }
                    catch (Exception ex) {
                        throw new JAXRPCException(
                         "failed to instantiate class: " + ex.getMessage(), ex);
                    }
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.topic")) {
                if (value == null)
                    _topic = null;
                else if (value instanceof Topic)
                    _topic = (Topic)value;
                else
                    throw new JAXRPCException(name + " must be a topic");
            }

            else if (name.equals("jms.topic.jndi")) {
                // looked up in establish, as the queue of the URL: the JNDI environment may come later
                if (value == null)
                    _topicJNDI = null;
                else if (value instanceof String) {
                    _topicJNDI = (String)value;
                    // Cleared so establish looks the topic up again under the new name instead of
                    // keeping the previously resolved one.
                    _topic = null;
                }
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.topic.reply")) {
                if (value == null)
                    _topicReply = null;
                else if (value instanceof Topic)
                    _topicReply = (Topic)value;
                else
                    throw new JAXRPCException(name + " must be a topic");
            }

            else if (name.equals("jms.topic.reply.jndi")) {
                if (value == null)
                    _topicReplyJNDI = null;
                else if (value instanceof String)
                    try {
                        _topicReplyJNDI = (String)value;
                        getInitialContext();
                        _topicReply = (Topic)_ctx.lookup(_topicReplyJNDI);
                    }
                    catch (NamingException ne) {
                        throw new JAXRPCException(
                         "failed to lookup " + _topicReplyJNDI + ": " + ne.getMessage(), ne);
                    }
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.topic.durable")) {
                if (value == null)
                    _durableName = null;
                else if (value instanceof String)
                    _durableName = (String)value;
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.queue")) {
                if (value == null)
                    _queue = null;
                else if (value instanceof Queue)
                    _queue = (Queue)value;
                else
                    throw new JAXRPCException(name + " must be a queue");
            }

            else if (name.equals("jms.queue.jndi")) {
                if (value == null)
                    _queueJNDI = null;
                else if (value instanceof String)
                    try {
                        _queueJNDI = (String)value;
                        getInitialContext();
                        // Unlike the topic name, the queue is resolved here at once, replacing the
                        // one derived from the URL.
                        _queue = (Queue)_ctx.lookup(_queueJNDI);
                    }
                    catch (NamingException ne) {
                        throw new JAXRPCException("failed to lookup " + _queueJNDI + ": " + ne.getMessage(),
                         ne);
                    }
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.queue.reply")) {
                if (value == null)
                    _queueReply = null;
                else if (value instanceof Queue)
                    _queueReply = (Queue)value;
                else
                    throw new JAXRPCException(name + " must be a queue");
            }

            else if (name.equals("jms.queue.reply.jndi")) {
                if (value == null)
                    _queueReplyJNDI = null;
                else if (value instanceof String)
                    try {
                        _queueReplyJNDI = (String)value;
                        getInitialContext();
                        _queueReply = (Queue)_ctx.lookup(_queueReplyJNDI);
                    }
                    catch (NamingException ne) {
                        throw new JAXRPCException(
                         "failed to lookup " + _queueReplyJNDI + ": " + ne.getMessage(), ne);
                    }
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.reply.timeout")) {
                if (value == null)
                    _timeout = 0;
                else if (value instanceof Integer) {
                    int iv = ((Integer)value).intValue();

                    if (iv < 0)
                        throw new JAXRPCException("timeout can't be negative");
                    else
                        _timeout = iv;
                }
                else if (value instanceof String)
                    try {
                        // String values are parsed as decimal, so "5000" gives a 5000 ms timeout.
                        // A non-numeric string becomes a JAXRPCException, and a negative number is
                        // rejected the same way as an Integer.
                        int iv = (Integer.valueOf((String)value)).intValue();

                        if (iv < 0)
                            throw new JAXRPCException("timeout can't be negative");
                        else
                            _timeout = iv;
                    }
                    catch (NumberFormatException ne) {
                        throw new JAXRPCException("invalid integer: " + value);
                    }
                else
                    throw new JAXRPCException(name + " must be an integer");
            }

            else if (name.equals("jms.reply.selector")) {
                if (value == null)
                    _selector = null;
                else if (value instanceof String)
                    _selector = (String)value;
                else
                    throw new JAXRPCException(name + " must be a string");
            }

            else if (name.equals("jms.use.requestor")) {
                if (value == null)
                    _requestor = false;
                else if (value instanceof Boolean)
                    _requestor = ((Boolean)value).booleanValue();
                else
                    throw new JAXRPCException(name + " must be a boolean");
            }

            else if (name.equals("jms.use.correlation.id")) {
                if (value == null)
                    _correlate = false;
                else if (value instanceof Boolean)
                    _correlate = ((Boolean)value).booleanValue();
                else
                    throw new JAXRPCException(name + " must be a boolean");
            }

            else if (name.equals("jms.jndi.environment")) {
                if (value == null)
                    _ctx = null;
                else if (value instanceof Hashtable) {
                    // The new environment takes effect only when _ctx is null, because
                    // getInitialContext returns early while a context is cached.
                    _env = (Hashtable)value;
                    try {
                        getInitialContext();
                    }
                    catch (NamingException ne) {
                        throw new JAXRPCException("failed to get initial context",
                                ne);
                    }
                }
                else
                    throw new JAXRPCException(name + " must be a Hashtable");
            }

            else if (name.equals("jms.jndi.initial.context")) {
                if (value == null)
                    _ctx = null;
                else if (value instanceof InitialContext)
                    _ctx = (InitialContext)value;
                else
                    throw new JAXRPCException(name + " must be an InitialContext");
            }

            // unknown properties leave the connection untouched
            else
                return;

            // Reached for every recognized property, including the ones invoke applies from each
            // request's properties. A request that carries properties therefore closes and reopens
            // the connection on that call.
            reset();
        }

        /**
         * Closes both connections and drops the sessions, producers and consumers with them. The
         * finally block clears the fields even if close fails, so establish always starts fresh.
         * The close failure itself is still reported.
         */
        private void reset() throws JAXRPCException {
            try {
                if (_topicConn != null)
                    _topicConn.close();
                if (_queueConn != null)
                    _queueConn.close();
            }
            catch (JMSException e) {
                throw new JAXRPCException("failed to close connection", e);
            }
            finally {
                _topicConn = null;
                _queueConn = null;
                _topicSession = null;
                _queueSession = null;
                _publisher = null;
                _sender = null;
                _subscriber = null;
                _receiver = null;
            }
        }

        /**
         * Does nothing while a connection is open. Otherwise the queue branch wins when a queue
         * factory or its JNDI name is present; the topic branch is used only when both are null.
         * The destination is resolved before the factory, so a missing target fails before any
         * connection is opened. The connection is started last, after the producer and any
         * long-lived reply consumer exist, so replies can be delivered.
         */
        private void establish() throws JAXRPCException {
            if (_topicConn == null && _queueConn == null)
                try {
                    // _queueFactoryJNDI is non-null by default, so a fresh endpoint always takes
                    // this branch.
                    if (_queueFactory != null || _queueFactoryJNDI != null) {
                        // The queue named in the URL is looked up lazily here, which lets
                        // setProperty supply the JNDI environment first.
                        if (_queue == null && _queueJNDI != null) {
                            getInitialContext();
                            _queue = (Queue) _ctx.lookup(_queueJNDI);
                        }

                        if (_queue == null)
                            throw new JAXRPCException("no target queue has been specified");

                        if (_queueFactory == null) {
                            getInitialContext();
                            _queueFactory = (QueueConnectionFactory) _ctx.lookup(_queueFactoryJNDI);
                        }

                        // Credentials are used only when both the user id and the password are
                        // set; if only one is set, the factory's default connection is used.
                        if (_username != null && _password != null)
                            _queueConn = _queueFactory.createQueueConnection(_username,
                             _password);
                        else
                            _queueConn = _queueFactory.createQueueConnection();

                        // Non-transacted with automatic acknowledgement, so a message sent is
                        // delivered without a commit and a received reply needs no acknowledge
                        // call.
                        _queueSession = _queueConn.createQueueSession(false,
                         Session.AUTO_ACKNOWLEDGE);

                        _sender = _queueSession.createSender(_queue);

                        // A long-lived receiver is created only for a fixed reply queue without
                        // correlation or requestor mode. Those two modes build a consumer per call
                        // in invoke.
                        boolean subscribe = !_correlate &&
                         !_requestor && _queueReply != null;

                        if (subscribe)
                            if (_selector != null)
                                _receiver = _queueSession.createReceiver(_queueReply,
                                 _selector);
                            else
                                _receiver = _queueSession.createReceiver(_queueReply);

                        _queueConn.start();
                    }
                    else if (_topicFactory != null || _topicFactoryJNDI != null) {
                        if (_topic == null && _topicJNDI != null) {
                            getInitialContext();
                            _topic = (Topic) _ctx.lookup(_topicJNDI);
                        }

                        if (_topic == null)
                            throw new JAXRPCException("no target topic has been specified");

                        if (_topicFactory == null) {
                            getInitialContext();
                            _topicFactory =
                             (TopicConnectionFactory)_ctx.lookup(_topicFactoryJNDI);
                        }

                        if (_username != null && _password != null)
                            _topicConn = _topicFactory.createTopicConnection(
                                    _username, _password);
                        else
                            _topicConn = _topicFactory.createTopicConnection();

                        _topicSession = _topicConn.createTopicSession(false,
                         Session.AUTO_ACKNOWLEDGE);

                        _publisher = _topicSession.createPublisher(_topic);

                        // Same rule as for queues. A durable subscription is used when a durable
                        // name is set, and the user selector is applied with noLocal false.
                        boolean subscribe = !_correlate &&
                         !_requestor && _topicReply != null;

                        if (subscribe) {
                            if (_durableName != null) {
                                if (_selector != null)
                                    _subscriber = _topicSession.createDurableSubscriber(
                                            _topicReply, _durableName,
                                            _selector, false);
                                else
                                    _subscriber = _topicSession.createDurableSubscriber(
                                            _topicReply, _durableName);
                            }
                            else
                                if (_selector != null)
                                    _subscriber = _topicSession.createSubscriber(
                                            _topicReply, _selector,
                                            false);
                                else
                                    _subscriber = _topicSession.createSubscriber(_topicReply);
                        }

                        _topicConn.start();
                    }
                    else
                        throw new JAXRPCException("no connection factory has been specified");
                }
                catch (NamingException ne) {
                    throw new JAXRPCException(
                     "failed to lookup factory: " + ne.getMessage(), ne);
                }
                catch (JMSException ne) {
                    // A JMS failure can leave a half-built connection. reset closes it so a later
                    // call retries from scratch, and a close error is dropped so the original
                    // cause is reported.
                    try {
                        reset();
                    }
                    catch (JAXRPCException ignored) {
                    }
                    throw new JAXRPCException(
                     "failed to establish connection: " + ne.getMessage(), ne);
                }
        }

        /**
         * Builds a per-call reply subscriber. The user selector takes part only when correlation
         * is on; without it the subscription has no selector. For example, id "abc" with selector
         * "priority > 4" gives "JMSCorrelationID = 'abc' and priority > 4". An empty user selector
         * is left out. A set durable name makes the subscription durable under that name.
         */
        private TopicSubscriber createSubscriber(Topic topic)
                throws JMSException {
            TopicSubscriber sub;
            String selector = null;

            if (_correlate) {
                // The correlation selector is built from the id of the request (on a queue its
                // JMSMessageID once sent, on a topic its own JMSCorrelationID), which the server's
                // reply carries as its JMSCorrelationID, so only that reply is matched.
                selector = "JMSCorrelationID = '" + _correlationId + "'";
                if (_selector != null && _selector.length() != 0)
                    selector = selector + " and " + _selector;
            }

            if (_durableName != null) {
                if (selector != null)
                    sub = _topicSession.createDurableSubscriber(topic,
                     _durableName, selector, false);
                else
                    sub = _topicSession.createDurableSubscriber(
                            topic, _durableName);
            }
            else if (selector != null)
                sub = _topicSession.createSubscriber(topic, selector,
                 false);
            else
                sub = _topicSession.createSubscriber(topic);

            return sub;
        }

        /**
         * Queue counterpart of createSubscriber, with the same selector rules and no durable
         * option. With correlation on, _correlationId must already hold the sent message's
         * JMSMessageID.
         */
        private QueueReceiver createReceiver(Queue queue) throws JMSException {
            QueueReceiver recv;
            String selector = null;

            if (_correlate) {
                selector = "JMSCorrelationID = '" + _correlationId + "'";
                if (_selector != null && _selector.length() != 0)
                    selector = selector + " and " + _selector;
            }

            if (selector != null)
                recv = _queueSession.createReceiver(queue, selector);
            else
                recv = _queueSession.createReceiver(queue);

            return recv;
        }

        public InputStream invoke(ClientRequest request, Properties props) {
            // The per-call properties are ignored; settings come from the request's own property
            // map instead.
            return invoke(request);
        }

        /**
         * One invocation: apply the request properties, make sure a connection exists, send the
         * serialized request as a text message, then wait for a reply when a reply destination
         * applies. With no reply destination a new stream over the void envelope is returned.
         */
        public InputStream invoke(ClientRequest request) {
            Object reply;
            MessageConsumer consumer;

            // Each entry goes through setProperty, so an unknown name is ignored, a wrong type
            // aborts the call before anything is sent, and any recognized name resets the
            // connection.
            Map p = request._getProperties();

            if (p != null) {
                for (Iterator itr = p.entrySet().iterator(); itr.hasNext(); ) {
                    java.util.Map.Entry e = (java.util.Map.Entry) itr.next();
                    setProperty((String) e.getKey(), e.getValue());
                }
            }

            // Runs outside the try block, so its JAXRPCException reaches the caller unwrapped.
            establish();

            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                // The returned size is not used; only writeTo's output goes into the message.
                request.size();

                // The serialized request is turned into text with the platform default charset.
                request.writeTo(bos);
                bos.flush();

                if (_queueSession != null) {
                    TextMessage msg = _queueSession.createTextMessage();

                    if (p != null) {
                        String s;

                        // Only these two request properties are copied onto the message; on a
                        // queue the soapAction value is sent under the property name "SOAPAction".
                        if ((s = (String) p.get("javax.xml.rpc.soap.http.soapaction.uri")) != null) {
                            msg.setStringProperty("javax.xml.rpc.soap.http.soapaction.uri",
                                                  s);
                        }
                        if ((s = (String) p.get("soapAction")) != null) {
                            msg.setStringProperty("SOAPAction", s);
                        }
                    }

                    // The reply destination is the configured reply queue, or a new temporary
                    // queue in requestor mode, which overrides the configured one.
                    Object replyTo = _queueReply;

                    if (_requestor)
                        replyTo = _queueSession.createTemporaryQueue();
                    if (replyTo != null)
                        msg.setJMSReplyTo((Destination)replyTo);

                    msg.setText(new String(bos.toByteArray()));

                    // Sending assigns the JMSMessageID. It is kept as the correlation id because a
                    // correlated reply is matched against the request's message id.
                    _sender.send(msg);
                    _correlationId = msg.getJMSMessageID();

                    consumer = null;

                    // On a queue the reply waits until consumed, so making the consumer after
                    // sending loses nothing. In order of precedence: requestor mode listens on the
                    // temporary queue, correlation gets a selector-filtered receiver on the reply
                    // queue, and otherwise the long-lived receiver from establish is reused.
                    if (_requestor)
                        consumer = createReceiver((Queue)replyTo);
                    else if (replyTo != null)
                        consumer = _correlate ?
                         createReceiver(_queueReply) : _receiver;

                    if (consumer != null) {

                        if (_timeout > 0)
                            reply = consumer.receive(_timeout);
                        else
                            reply = consumer.receive();

                        // _receiver is null exactly when the consumer was made for this call, so
                        // only per-call consumers are closed and the long-lived one stays open.
                        if (_receiver == null)
                            consumer.close();
                        if (_requestor)
                            ((TemporaryQueue)replyTo).delete();

                        // A null reply means the timeout expired.
                        if (reply == null)
                            throw new JAXRPCException("didn't get reply message");
                        else if (reply instanceof TextMessage)
                            return new ByteArrayInputStream(
                             ( (TextMessage) reply).getText().getBytes());
                        else
                            throw new JAXRPCException("response was not a text message");
                    }
                    else
                        return new ByteArrayInputStream(_voidBytes);
                }
                else {
                    TextMessage msg = _topicSession.createTextMessage();

                    if (p != null) {
                        String s;

                        if ((s = (String) p.get("javax.xml.rpc.soap.http.soapaction.uri")) != null) {
                            msg.setStringProperty("javax.xml.rpc.soap.http.soapaction.uri",
                                                  s);
                        }
                        if ((s = (String) p.get("soapAction")) != null) {
                            // On a topic the property is set under the name "soapAction".
                            msg.setStringProperty("soapAction", s);
                        }
                    }

                    Object replyTo = _topicReply;

                    if (_requestor)
                        replyTo = _topicSession.createTemporaryTopic();
                    if (replyTo != null)
                        msg.setJMSReplyTo((Destination)replyTo);

                    msg.setText(new String(bos.toByteArray()));

                    // The request carries its own correlation id, which the reply echoes, so the
                    // subscriber can be made before publishing: on a topic a reply published
                    // before its subscriber exists is lost.
                    if (_correlate) {
                        // A topic message has no id until it is published, so a fresh UID string
                        // is set as its JMSCorrelationID in advance and used in the subscriber's
                        // selector.
                        _correlationId = new java.rmi.server.UID().toString();
                        msg.setJMSCorrelationID(_correlationId);
                    }

                    consumer = null;

                    // The consumer is chosen by the same rules as on the queue path, but it is
                    // created before publish.
                    if (_requestor)
                        consumer = createSubscriber((Topic)replyTo);
                    else if (replyTo != null)
                        consumer = _correlate ?
                         createSubscriber(_topicReply) : _subscriber;

                    _publisher.publish(msg);

                    if (consumer != null) {
                        if (_timeout > 0)
                            reply = consumer.receive(_timeout);
                        else
                            reply = consumer.receive();

                        // _subscriber is null exactly when the consumer is per call, so the
                        // long-lived subscriber is kept.
                        if (_subscriber == null)
                            consumer.close();
                        if (_requestor)
                            ((TemporaryTopic)replyTo).delete();

                        // A timed-out receive returns null, which fails this test, so a timeout is
                        // reported as "response was not a text message".
                        if (reply instanceof TextMessage) {
                            return new ByteArrayInputStream(
                             ( (TextMessage) reply).getText().getBytes());
                        }
                        else
                            throw new JAXRPCException("response was not a text message");
                    }
                    else
                        return new ByteArrayInputStream(_voidBytes);
                }
            }
            catch (IOException ie) {
                throw new JAXRPCException(
                 "unexpected I/O exception: " + ie.getMessage(), ie);
            }
            catch (JMSException je) {
                throw new JAXRPCException(
                 "unable to send message: " + je.getMessage(), je);
            }
            catch (Exception ex) {
                // A JAXRPCException raised inside the try block is rethrown unchanged rather than
                // wrapped a second time.
                if (ex instanceof JAXRPCException)
                    throw (JAXRPCException)ex;
                else
                    throw new JAXRPCException(
                     "unexpected error: " + ex.getMessage(), ex);
            }
        }

    }
}
