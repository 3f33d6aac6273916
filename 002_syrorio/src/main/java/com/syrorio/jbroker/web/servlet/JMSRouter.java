package com.syrorio.jbroker.web.servlet;

import com.syrorio.jbroker.web.core.GetSupport;
import com.syrorio.jbroker.web.transport.jms.JmsHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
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
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.omg.CORBA.ORB;

/**
 * A servlet to expose JMS topics as SOAP web services.  The servlet must
 * be configured with the standard JNDI initialization parameters that
 * specify the JNDI provider and destinations for the required factories
 * and the topic or queue name:
 * <pre>
 * &lt;servlet&gt;
 *
 *   ...
 *
 *   &lt;init-param&gt;
 *     &lt;description&gt;
 *       Defines the service within the web server where the service
 *       appears.
 *     &lt;/description&gt;
 *     &lt;param-name&gt;
 *       webservice.url-path
 *     &lt;/param-name&gt;
 *     &lt;param-value&gt;
 *       /servlet/TopicRouter/QuoteTopic/TimerSvc
 *     &lt;/param-value&gt;
 *   &lt;/init-param&gt;
 *
 *   &lt;init-param&gt;
 *     &lt;description&gt;
 *       Defines the destination class of this service.
 *     &lt;/description&gt;
 *     &lt;param-name&gt;
 *       java.naming.factory.initial
 *     &lt;/param-name&gt;
 *     &lt;param-value&gt;
 *       com.syrorio.wla.nucleus.naming.InitialContextFactory
 *     &lt;/param-value&gt;
 *   &lt;/init-param&gt;
 *
 *   &lt;init-param&gt;
 *     &lt;description&gt;
 *       The URL to initialize the JMS nucleus broker.
 *     &lt;/description&gt;
 *     &lt;param-name&gt;
 *       java.naming.provider.url
 *     &lt;/param-name&gt;
 *     &lt;param-value&gt;
 *       tcp://jms-host.example:8010/nucleus-trunk
 *     &lt;/param-value&gt;
 *   &lt;/init-param&gt;
 *
 *   &lt;init-param&gt;
 *     &lt;description&gt;
 *       The JNDI name of the ConnectionFactory.
 *     &lt;/description&gt;
 *     &lt;param-name&gt;
 *       jms.topic.factory.jndi
 *     &lt;/param-name&gt;
 *     &lt;param-value&gt;
 *       TopicConnectionFactory
 *     &lt;/param-value&gt;
 *   &lt;/init-param&gt;
 *
 *   &lt;init-param&gt;
 *     &lt;description&gt;
 *       The JNDI name of the destination.
 *     &lt;/description&gt;
 *     &lt;param-name&gt;
 *       jms.topic.jndi
 *     &lt;/param-name&gt;
 *     &lt;param-value&gt;
 *       QuoteTopic
 *     &lt;/param-value&gt;
 *   &lt;/init-param&gt;
 *
 * ...
 *
 * &lt;/servlet&gt;
 *
 * &lt;servlet-mapping&gt;
 *   &lt;servlet-name&gt;
 *     TopicRouter
 *   &lt;/servlet-name&gt;
 *   &lt;url-pattern&gt;
 *     /servlet/TopicRouter/*
 *   &lt;/url-pattern&gt;
 * &lt;/servlet-mapping&gt;
 * </pre>
 * the initialization parameters for the servlet can be found in the
 * {@link ServletContext}. The deployment name of the servlet must
 * conform to the following rules:
 * <ul>
 * <li> it must specify a URL pattern that distinguishes the service
 *      from others, e.g., /servlet/TopicRouter/QuoteTopic/TimerSvc.
 * </ul>
 **/
public class JMSRouter extends HttpServlet
{
    private Properties _props;
    private InitialContext _ctx;
    private ConnectionFactory _factory;
    private Destination _dest;
    private Destination _replyTo;
    private boolean _requestor;
    private boolean _correlate;
    private Session _session;
    private Session _rsession;
    private MessageProducer _producer;
    private MessageConsumer _consumer;
    private int _timeout;
    private String _ident;
    private long _numBytes;
    private long _numSent;
    private long _numRecv;
    private long _errorCount;
    private final TreeMap _errors = new TreeMap();
    private final static int MAX_ERRORS = 50;

    private final static boolean _debug = false;


    /**
     * Private routine to <code>init</code>.
     **/
    private boolean getBooleanProperty(String key)
    {
	return Boolean.valueOf(_props.getProperty(key)).booleanValue();
    }


    /**
     * Initialize this servlet.
     **/
    public void init(ServletConfig config) throws ServletException
    {
	super.init(config);

	// Create a <code>Properties</code> that copies the servlet init
  	// parameters.

	_props = new Properties();

	ServletContext ctx = config.getServletContext();

	Enumeration e = ctx.getInitParameterNames();
	while (e.hasMoreElements())
	{
	    String key = (String) e.nextElement();
	    _props.put(key, ctx.getInitParameter(key));
	}

	try
	{
	    // Create the initial context.  If the CosNaming context factory
	    // is specified, we create an ORB and pass it to the
	    // InitialContext constructor.

	    if ("com.sun.jndi.cosnaming.CNCtxFactory".equals
		(_props.getProperty("java.naming.factory.initial")))
	    {
		// Copy the configuration into the System properties.

		Iterator iter = _props.entrySet().iterator();
		while (iter.hasNext())
		{
		    Map.Entry entry = (Map.Entry) iter.next();
		    System.setProperty((String) entry.getKey(),
				       (String) entry.getValue());
		}

		ORB orb = ORB.init((String[]) null, _props);

		Hashtable props = new Hashtable(_props);
		props.put("java.naming.corba.orb", orb);

		_ctx = new InitialContext(props);
	    }
	    else
	    {
		_ctx = new InitialContext(_props);
	    }

	    // Lookup the connection factory.

	    String use = _props.getProperty("jms.queue.factory.jndi");
	    if (use == null || use.length() == 0)
		use = _props.getProperty("jms.topic.factory.jndi");
	    if (use == null || use.length() == 0)
	    {
		throw new ServletException
		    ("property jms.topic.factory.jndi or " +
		     "jms.queue.factory.jndi missing from " +
		     "servlet configuration");
	    }
	    
	    _factory = (ConnectionFactory) _ctx.lookup(use);

	    // Lookup the destination.

	    use = _props.getProperty("jms.queue.jndi");
	    if (use == null || use.length() == 0)
		use = _props.getProperty("jms.topic.jndi");
	    if (use == null || use.length() == 0)
		throw new ServletException
		    ("property jms.topic.jndi or jms.queue.jndi " +
		     "missing from servlet configuration");

	    _dest = (Destination) _ctx.lookup(use);

	    _ident = (_dest instanceof Topic) ?
		"Topic " + ((Topic) _dest).getTopicName() :
		"Queue " + ((Queue) _dest).getQueueName();

	    // Do some paranoia checks.

	    if (_dest instanceof Topic &&
		!(_factory instanceof TopicConnectionFactory))
	    {
		throw new ServletException
		    ("can't connect to topic using queue " +
		     "connection factory");
	    }
	    if (_dest instanceof Queue &&
		!(_factory instanceof QueueConnectionFactory))
	    {
		throw new ServletException
		    ("can't connect to queue using topic " +
		     "connection factory");
	    }

	    String user = _props.getProperty
		("javax.xml.rpc.security.auth.username");
	    String pass = _props.getProperty
		("javax.xml.rpc.security.auth.password");

	    // Create a non-transacted session and message producer and
	    // open the connection.

	    if (_dest instanceof Queue)
	    {
		QueueConnection conn;
		if (user != null && user.length() > 0 &&
		    pass != null && pass.length() > 0)
		{
		    conn =
			((QueueConnectionFactory) _factory).
			createQueueConnection(user, pass);
		}
		else
		{
		    conn =
			((QueueConnectionFactory) _factory).
			createQueueConnection();
		}
		_session = conn.createQueueSession
		    (false, Session.AUTO_ACKNOWLEDGE);
		_producer = ((QueueSession) _session).
		    createSender((Queue) _dest);
		((Connection) conn).start();
	    }
	    else
	    {
		TopicConnection conn;
		if (user != null && user.length() > 0 &&
		    pass != null && pass.length() > 0)
		{
		    conn = ((TopicConnectionFactory) _factory).
			createTopicConnection(user, pass);
		}
		else
		{
		    conn =
			((TopicConnectionFactory) _factory).
			createTopicConnection();
		}
		_session = conn.createTopicSession
		    (false, Session.AUTO_ACKNOWLEDGE);
		_producer =
		    ((TopicSession) _session).createPublisher((Topic) _dest);
		((Connection) conn).start();
	    }

	    // Get a reply message consumer.  We allow deferred creation if
	    // the creating thread needs to correlate the receive().

	    _requestor = getBooleanProperty("jms.use.requestor");
	    _correlate = getBooleanProperty("jms.use.correlation.id");

	    String jndi =
		_props.getProperty("jms.queue.reply.jndi");
	    if (jndi == null || jndi.length() == 0)
		jndi = _props.getProperty("jms.topic.reply.jndi");

	    if (_requestor)
		jndi = null;

	    if (jndi != null && jndi.length() > 0)
		_replyTo = (Destination) _ctx.lookup(jndi);

	    createReplySession();

	    if (_replyTo != null && !_correlate)
		_consumer = createConsumer(_replyTo, null);
	}
	catch (Exception ex)
	{
	    if (ex instanceof ServletException)
		throw (ServletException) ex;
	    else
		throw new ServletException
		    ("failed to initialize JMS router: " + ex.getMessage());
	}
    }


    /**
     * Private routine to create a reply session for use with a reply
     * consumer when the producer session won't work as a reply session.
     **/
    private void createReplySession()
	throws JMSException, NamingException
    {
	// If we have a reply topic, it can be of indeterminate type.  So
	// we use it's class to decide the type of session.

	Class dtype;
	if (_replyTo != null)
	{
	    dtype = _replyTo.getClass();
	}

	// Since we lack a separate reply topic we know we will be using
	// the primary producer's destination type, so we can just test
	// the type of the producer.

	else if (_producer instanceof QueueSender)
	{
	    dtype = Queue.class;
	}

	// The producer is a topic publisher.  By elimination we must be
	// using a topic.

	else
	{
	    dtype = Topic.class;
	}

	// If the producer is using a compatible destination, we can use
	// the same session.

	if (_dest.getClass().isAssignableFrom(dtype))
	{
	    _rsession = _session;
	}
	
	// Otherwise we need to get go through JNDI and get an appropriate
	// connection factory and then create and start the session of the
	// appropriate type.

	else
	{
	    String user = _props.getProperty
		("javax.xml.rpc.security.auth.username");
	    String pass = _props.getProperty
		("javax.xml.rpc.security.auth.password");

	    if (Topic.class.isAssignableFrom(dtype))
	    {
		String use =
		    _props.getProperty("jms.topic.factory.jndi");
		if (use == null || use.length() == 0)
		{
		    throw new JMSException
			("property jms.topic.factory.jndi for reply topic  " +
			 "is missing from servlet configuration");
		}
		    
		TopicConnectionFactory factory = (TopicConnectionFactory)
		    _ctx.lookup(use);

		TopicConnection conn;
		if (user != null && user.length() > 0 &&
		    pass != null && pass.length() > 0)
		{
		    conn = factory.createTopicConnection(user, pass);
		}
		else
		{
		    conn = factory.createTopicConnection();
		}

		((Connection) conn).start();

		_rsession =
		    conn.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
	    }
	    else
	    {
		String use =
		    _props.getProperty("jms.queue.factory.jndi");
		if (use == null || use.length() == 0)
		{
		    throw new JMSException
			("property jms.queue.factory.jndi for reply queue  " +
			 "is missing from servlet configuration");
		}
		    
		QueueConnectionFactory factory = (QueueConnectionFactory)
		    _ctx.lookup(use);

		QueueConnection conn;
		if (user != null && user.length() > 0 &&
		    pass != null && pass.length() > 0)
		{
		    conn = factory.createQueueConnection(user, pass);
		}
		else
		{
		    conn = factory.createQueueConnection();
		}

		((Connection) conn).start();

		_rsession =
		    conn.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
	    }
	}
    }


    /**
     * Private routine to create a consumer associated with a reply
     * to destination.
     **/
    private MessageConsumer createConsumer(Destination rdest, String corrId)
	throws JMSException
    {
	String selector = _props.getProperty("jms.reply.selector");
        String text = _props.getProperty("jms.reply.timeout");
	String durableName = _props.getProperty("jms.topic.durable");

        if (text != null && text.length() > 0)
        {
            try
            {
                _timeout = Integer.valueOf(text).intValue();
                if (_timeout < 0)
                    throw new NumberFormatException();
            }
            catch (NumberFormatException ex)
            {
		throw new JMSException
		    ("value of property jms.reply.timeout is illegal: " +
		     text);
            }
        }

	// When correlating, prepend a correlation ID condition to the
	// selector.

	if (_correlate)
	{
	    String corrSel = "JMSCorrelationID = '" +
		corrId + "'";
	    if (selector == null || selector.length() == 0)
		selector = corrSel;
	    else
		selector = corrSel + " and " + selector;
	}
	
	MessageConsumer consumer;
	if (rdest instanceof Topic)
	{
	    if (durableName != null && durableName.length() > 0)
	    {
		if (selector != null && selector.length() > 0)
		{
		    consumer =  ((TopicSession) _rsession).
			createDurableSubscriber
			((Topic) rdest, durableName, selector, false);
		}
		else
		{
		    consumer =  ((TopicSession) _rsession).
			createDurableSubscriber((Topic) rdest, durableName);
		}
	    }
	    else
	    {
		if (selector != null && selector.length() > 0)
		{
		    consumer = ((TopicSession) _rsession).createSubscriber
			((Topic) rdest, selector, false);
		}
		else
		{
		    consumer = ((TopicSession) _rsession).createSubscriber
			((Topic) rdest);
		}
	    }
	}
	else
	{
	    if (selector != null && selector.length() > 0)
	    {
		consumer = ((QueueSession) _rsession).createReceiver
		    ((Queue) rdest, selector);
	    }
	    else
	    {
		consumer =  ((QueueSession) _rsession).createReceiver
		    ((Queue) rdest);
	    }
	}

	return consumer;
    }


    /**
     * Private method to display the information associated with an
     * exception.
     **/
    private void getError(PrintWriter out, String value)
    {
	try
	{
	    Long id = Long.valueOf(value);
	    Exception ex = (Exception) _errors.get(id);
	    if (ex == null)
	    {
		out.println
		    ("<p>" +
		     "Information about this error has expired." +
		     "</p>");
	    }
	    else
	    {
		out.println("<blockquote><pre>");
		ex.printStackTrace(out);
		out.println("</pre></blockquote>");
	    }
	}
	catch (NumberFormatException ex)
	{
	    out.println
		("<p>Invalid error identifier: " + escapeHtml(value) + ".</p>");
	}
    }


    /**
     * Private routine to escape text for inclusion in HTML.
     **/
    private static String escapeHtml(String text)
    {
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < text.length(); i++)
	{
	    char c = text.charAt(i);
	    switch (c)
	    {
	    case '<': sb.append("&lt;"); break;
	    case '>': sb.append("&gt;"); break;
	    case '&': sb.append("&amp;"); break;
	    case '"': sb.append("&quot;"); break;
	    case '\'': sb.append("&#39;"); break;
	    default: sb.append(c);
	    }
	}
	return sb.toString();
    }


    /**
     * Display a description of the servlet if called from a browser. This
     * servlet implements the GET method for the purpose of handling
     * simple client access via  a browser.  Client processing of the 
     * service is performed by the POST method.
     */
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
        throws IOException, ServletException
    {
        resp.setContentType("text/html");
        PrintWriter out = resp.getWriter();

        String query = req.getQueryString();
	String url = req.getRequestURI();
	String value = req.getParameter("error");

        if ("jbroker.gif".equals(query))
        {
            GetSupport.logo(out);
            out.flush();
            return;
        }

	GetSupport.header("jBroker Web JMS Router", out);

	if (query != null && query.startsWith("errors"))
	{
	    out.println
		("<h1>List of Recent Errors</h1>");

	    out.println("<blockquote>");

	    if (_errors.size() == 0)
	    {
		out.println
		    ("<p>" +
		     "No errors have occurred in the router." +
		     "</p>");
	    }
	    else
	    {
		out.println
		    ("<p>" +
		     "The table below contains a list of recent " +
		     "errors that have occurred in the JMS router:" +
		     "</p>");

		out.println("<table border=1 cellspacing=0 cellpadding=3>");

		out.println("<tr>");
		out.println("<td bgcolor=\"#E4E4E4\"><b>Identifier</b></td>");
		out.println("<td bgcolor=\"#E4E4E4\"><b>Message</b></td>");
		out.println("</tr>");

		Iterator iter = _errors.entrySet().iterator();
		while (iter.hasNext())
		{
		    Map.Entry entry = (Map.Entry) iter.next();
		    Exception ex = (Exception) entry.getValue();

		    out.println("<tr>");
		    out.println("<td><a href=\"" + url + "?error=" +
				entry.getKey() + "\">" +
				entry.getKey() + "</a></td>");
		    out.println("<td>" + ex.getMessage() + "</td>");
		    out.println("</tr>");
		}

		out.println("</table>");
	    }

	    out.println("</blockquote>");
	}

	else if (value != null)
	{
	    getError(out, value);
	}

	else if (query != null && query.startsWith("config"))
	{
	    out.println
		("<h1>Router Configuration</h1>");

	    out.println("<blockquote>");

	    out.println
		("<p>" +
		 "The table below shows the JMS router configuration:" +
		 "</p>");

	    out.println("<table border=1 cellspacing=0 cellpadding=3>");

	    out.println("<tr>");
	    out.println("<td bgcolor=\"#E4E4E4\"><b>Name</b></td>");
	    out.println("<td bgcolor=\"#E4E4E4\"><b>Value</b></td>");
	    out.println("</tr>");

	    Iterator iter = _props.entrySet().iterator();
	    while (iter.hasNext())
	    {
		Map.Entry entry = (Map.Entry) iter.next();
		Object shown = entry.getValue();
		// Passwords are not shown.
		if ("javax.xml.rpc.security.auth.password".equals(entry.getKey()) ||
		    "java.naming.security.credentials".equals(entry.getKey()))
		    shown = "********";
		out.println("<tr>");
		out.println("<td>" + entry.getKey() + "</td>");
		out.println("<td>" + shown + "</td>");
		out.println("</tr>");
	    }

	    out.println("</table>");

	    out.println("</blockquote>");
	}

	else
	{
	    out.println
		("<h1>jBroker Web JMS Router for " + _ident + "</h1>");

	    out.println("<ul>");
	    out.println("<li><a href=\"" + url + "?config" + "\">" +
			"View Router Configuration</a></li>");
	    out.println("<li><a href=\"" + url + "?errors" + "\">" +
			"View Recent Errors</a></li>");
	    out.println("</ul>");

	    out.println("<blockquote>");

	    out.println
		("<p>" +
		 "The table below shows JMS router statistics:" +
		 "</p>");

	    out.println("<table border=1 cellspacing=0 cellpadding=3>");

	    out.println("<tr>");
	    out.println("<td>Bytes Sent</td>");
	    out.println("<td>" + _numBytes + "</td>");
	    out.println("</tr>");

	    out.println("<tr>");
	    out.println("<td>Messages Sent</td>");
	    out.println("<td>" + _numSent + "</td>");
	    out.println("</tr>");

	    out.println("<tr>");
	    out.println("<td>Message Received</td>");
	    out.println("<td>" + _numRecv + "</td>");
	    out.println("</tr>");

	    out.println("</table>");

	    out.println("</blockquote>");
	}

	GetSupport.trailer(url, out);

	GetSupport.footer(out);

        out.flush();
    }


    /**
     * Process SOAP request from the service client.  This servlet implements
     * the POST method for the purpose of service client processing.
     * Any exception resulting from this processing results in a SOAP
     * fault response to the calling client.  Requests are taken one at a
     * time: they share one JMS session, and, without correlation IDs, one
     * reply consumer.
     */
    public synchronized void doPost(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        int length = request.getContentLength();
	if (length < 0)
	{
	    response.sendError
		(HttpServletResponse.SC_BAD_REQUEST,
		 "content length not specified: " + length);
	    return;
	}

	_numBytes += length;

        response.setContentType(request.getContentType());

	ByteArrayOutputStream buf = new ByteArrayOutputStream();
	byte[] chunk = new byte[4096];
	InputStream in = request.getInputStream();
	int off = 0;
	while (off < length)
	{
	    int n = in.read(chunk, 0, Math.min(chunk.length, length - off));
	    if (n < 0)
		break;
	    buf.write(chunk, 0, n);
	    off += n;
	}
	String text = new String(buf.toByteArray());
	
	try
	{
	    TextMessage msg = _session.createTextMessage(text);

	    Destination rdest = null;
	    MessageConsumer consumer = null;

	    // In the requestor case, reply on a temporary destination with
	    // its own consumer; otherwise use the configured reply-to
	    // destination.

	    if (_requestor)
	    {
		if (_producer instanceof QueueSender)
		{
		    rdest = ((QueueSession) _rsession).createTemporaryQueue();
		}
		else
		{
		    rdest = ((TopicSession) _rsession).createTemporaryTopic();
		}
		msg.setJMSReplyTo(rdest);
		if (!_correlate)
		    consumer = createConsumer(rdest, null);
	    }

	    else if (_replyTo != null)
	    {
		msg.setJMSReplyTo(_replyTo);
		consumer = _consumer;
	    }

	    // Subscribe before sending, as in the other modes: a reply on
	    // a topic that comes before its subscriber is lost.  The
	    // service answers with the request's JMSCorrelationID.

	    if (_correlate && msg.getJMSReplyTo() != null)
	    {
		msg.setJMSCorrelationID(new java.rmi.server.UID().toString());
		consumer = createConsumer(msg.getJMSReplyTo(),
					  msg.getJMSCorrelationID());
	    }

	    // Send the message to the producer.

	    if (_producer instanceof QueueSender)
	    {
		((QueueSender) _producer).send(msg);
	    }
	    else
	    {
		((TopicPublisher) _producer).publish(msg);
	    }

	    _numSent++;

	    // Construct a SOAP response if the service returns a value.

	    if (consumer != null)
	    {
		TextMessage result = (TextMessage) ((_timeout > 0) ?
		    consumer.receive(_timeout) : consumer.receive());
		if (result != null)
		{
		    _numRecv++;
		}
		else
		{
		    throw new Exception("didn't get reply message");
		}

		String value = result.getText();

		byte[] bv = value.getBytes();

		response.setContentLength(bv.length);
		OutputStream out = response.getOutputStream();
		out.write(bv);
		out.flush();

		// Close the consumer unless it is the shared one.

		if (_consumer == null)
		    consumer.close();

		// Delete the requestor's temporary destination.

		if (rdest instanceof TemporaryQueue)
		    ((TemporaryQueue) rdest).delete();
		else if (rdest instanceof TemporaryTopic)
		    ((TemporaryTopic) rdest).delete();
	    }

	    else
	    {
		response.setContentLength(JmsHandler._voidBytes.length);
		OutputStream out = response.getOutputStream();
		out.write(JmsHandler._voidBytes);
		out.flush();
	    }
	}
	catch (Exception ex)
	{
	    addError(ex);

	    StringBuffer sb = new StringBuffer();
	    sb.append("<SOAP-ENV:Envelope");
	    sb.append(" xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'>\n");
	    sb.append(" <SOAP-ENV:Body>\n");
	    sb.append("  <SOAP-ENV:Fault>\n");
	    sb.append("   <faultcode>SOAP-ENV:Server</faultcode>\n");
	    sb.append("   <faultstring>" + ex.getMessage() + "</faultstring>\n");
	    sb.append("  </SOAP-ENV:Fault>\n");
	    sb.append(" </SOAP-ENV:Body>\n");
	    sb.append("</SOAP-ENV:Envelope>");

	    response.setContentLength(sb.length());

	    OutputStream output = response.getOutputStream();
	    output.write(sb.toString().getBytes());
	    output.flush();
	}
    }


    /**
     * Add an error to the finite list of errors.
     **/
    private synchronized void addError(Exception ex)
    {
	if (_errors.size() > MAX_ERRORS)
	{
	    _errors.remove(_errors.firstKey());
	}
	_errors.put(new Long(_errorCount++), ex);
    }
}
