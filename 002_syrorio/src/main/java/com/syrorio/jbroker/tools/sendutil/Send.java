/*
 * Reads a whole file as text and writes its bytes to a host and port over a plain TCP socket. It
 * then half-closes the output side and reads the reply until the peer closes its side, printing
 * the reply between banner lines. Text is split into lines and rejoined with '\n', so "a\r\nb" is
 * sent as "a\nb\n".
 */
package com.syrorio.jbroker.tools.sendutil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

public class Send
{
  private static final String CONTENT_TYPE = "text/xml; charset=utf-8";
  private static final String RECV_CONTENT_TYPE = "text/xml";

  private static final String _usage = "Usage: send host port filename";

  private static void printUsage()
  {
    System.err.println(_usage);
  }

	/**
	 * Sends the contents of a file over a socket and prints the response.
	 */
  public static void main(String args[]) throws IOException
  {
    // With fewer than three arguments, usage is printed and the process exits with status -1.
    if (args.length < 3)
    {
      printUsage();
      System.exit(-1);
    }
    
    String host = args[0];
    int port = Integer.parseInt(args[1]);
    String body = readFile(args[2]);
    
		Socket socket = new Socket(host, port);
    OutputStream os = socket.getOutputStream();
    InputStream is = socket.getInputStream();

    // getBytes encodes with the platform default charset, and the InputStreamReader below decodes
    // with it as well.
    os.write(body.getBytes());
    os.flush();
    // Half-closing signals end of input to the peer, so a server that reads to end of stream can
    // reply. Without it, readStream could wait forever.
    socket.shutdownOutput();
    
    String response = readStream(is);

    System.out.println("RESPONSE*******************************");
    System.out.println(response);
    System.out.println("END-RESPONSE*******************************");

		os.close();
		is.close();
    socket.close();
  }

  public static String readFile(String fileName) throws IOException
  {
    return readStream(new FileInputStream(fileName));
  }

  public static String readStream(InputStream in) throws IOException
  {
    StringBuffer sb = new StringBuffer();
    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
    String temp = reader.readLine();
    while (temp != null)
    {
      sb.append(temp);
      sb.append('\n');
      temp = reader.readLine();
    }
    return new String(sb);
  }
}
