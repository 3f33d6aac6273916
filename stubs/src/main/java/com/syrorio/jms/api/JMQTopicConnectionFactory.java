/*
 * Stand-in for the JMS vendor's topic connection factory, which no registry serves.
 * It hands on to ActiveMQ; the broker URL comes from the system property
 * "jms.broker.url" (default vm://localhost, an in-process broker).
 */
package com.syrorio.jms.api;

public class JMQTopicConnectionFactory extends org.apache.activemq.ActiveMQConnectionFactory
{
    public JMQTopicConnectionFactory()
    {
        super(System.getProperty("jms.broker.url", "vm://localhost?broker.persistent=false"));
    }
}
