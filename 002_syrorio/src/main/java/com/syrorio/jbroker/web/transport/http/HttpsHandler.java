package com.syrorio.jbroker.web.transport.http;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.spi.TransportHandler;

import java.net.MalformedURLException;
import java.util.Properties;

/**
 * The "https" transport: the http transport over the SSL set up by SSLUtil. A client
 * certificate (SSLUtil.getPKCS12/setPKCS12) must be given before the first endpoint is made.
 */
public class HttpsHandler extends HttpHandler
{
  public HttpsHandler(Properties p)
  {
    super(p);
  }

  public String getProtocol()
  {
    return "https";
  }

  /**
   * This is the http endpoint with SSLUtil.init() run first. It runs on every endpoint created,
   * not only the first one.
   */
  public TransportHandler.TransportEndpoint createEndpoint(Binding b) throws MalformedURLException
  {
    // before the URL is made, so that it gets the SSL handler
    SSLUtil.init();
    return super.createEndpoint(b);
  }
}
