/*
 * Stand-in for the JMS vendor's queue connection factory, which no registry serves.
 * It hands on to ActiveMQ; the broker URL comes from the system property
 * "jms.broker.url" (default vm://localhost, an in-process broker).
 */
package com.syrorio.jms.api;

public class JMQQueueConnectionFactory extends org.apache.activemq.ActiveMQConnectionFactory
{
    public JMQQueueConnectionFactory()
    {
        super(System.getProperty("jms.broker.url", "vm://localhost?broker.persistent=false"));
    }
}
