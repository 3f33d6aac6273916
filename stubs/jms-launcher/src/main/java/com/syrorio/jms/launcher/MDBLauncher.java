/*
 * Stand-in for an EJB container, which is not rebuilt: it does the container's part for one
 * message-driven bean, an MDBSkeleton subclass. It creates the bean, sets its
 * MessageDrivenContext, calls ejbCreate and registers the bean as MessageListener on an ActiveMQ
 * queue or topic. The connection comes from the vendor factory stand-ins, so the broker URL is
 * the system property "jms.broker.url" (default vm://localhost?broker.persistent=false).
 */
package com.syrorio.jms.launcher;

import com.syrorio.jbroker.web.portable.MDBSkeleton;
import com.syrorio.jms.api.JMQQueueConnectionFactory;
import com.syrorio.jms.api.JMQTopicConnectionFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.MessageDrivenContext;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Session;

public class MDBLauncher
{
    private final MDBSkeleton _bean;
    private final Connection _connection;

    public MDBLauncher(String beanClass, String destination, boolean topic)
        throws Exception
    {
        _bean = (MDBSkeleton) Class.forName(beanClass, true,
                    Thread.currentThread().getContextClassLoader()).newInstance();

        // no container services: every call of the context but Object's is refused
        _bean.setMessageDrivenContext((MessageDrivenContext) Proxy.newProxyInstance(
            MDBLauncher.class.getClassLoader(), new Class[]{MessageDrivenContext.class},
            new InvocationHandler()
            {
                public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
                {
                    if (m.getDeclaringClass() == Object.class)
                        return m.invoke(this, args);
                    throw new IllegalStateException(m.getName() + ": no EJB container");
                }
            }));
        _bean.ejbCreate();

        ConnectionFactory factory = topic ? (ConnectionFactory) new JMQTopicConnectionFactory()
                                          : new JMQQueueConnectionFactory();
        _connection = factory.createConnection();
        Session session = _connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        Destination dest = topic ? (Destination) session.createTopic(destination)
                                 : session.createQueue(destination);
        // One bean instance gets every message from a non-transacted, auto-acknowledged session,
        // whereas an EJB container may pool several instances.
        session.createConsumer(dest).setMessageListener(_bean);
        _connection.start();
    }

    /**
     * Stops delivery, then removes the bean.
     */
    public void stop()
        throws JMSException
    {
        _connection.close();
        _bean.ejbRemove();
    }

    public static void main(String[] args)
        throws Exception
    {
        if (args.length < 2)
        {
            System.err.println("usage: MDBLauncher <MDBSkeleton subclass> <queue> [-topic]");
            System.exit(1);
        }
        new MDBLauncher(args[0], args[1], args.length > 2 && "-topic".equals(args[2]));
        System.out.println(args[0] + " listening on " + args[1]);
        Thread.sleep(Long.MAX_VALUE);
    }
}
