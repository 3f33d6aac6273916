package com.syrorio.jbroker.tools.tcptunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import javax.swing.JTextArea;

import org.junit.Assume;
import org.junit.Test;

public class TunnelTest {
    @Test(timeout = 60000)
    public void relaysBothWaysAndShowsThem() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // "x" is not a port number, so init reports ERROR instead of throwing.
        assertEquals(Tunnel.ERROR, new Tunnel().init(new String[] { "x", "127.0.0.1", "1" }));

        final ServerSocket server = new ServerSocket(0);
        new Thread() {
            public void run() {
                try {
                    Socket s = server.accept();
                    byte[] buf = new byte[100];
                    int n = s.getInputStream().read(buf);
                    s.getOutputStream().write(("<r>pong " + new String(buf, 0, n) + "</r>").getBytes());
                    s.close();
                } catch (Exception e) {
                }
            }
        }.start();
        // Opening and closing a ServerSocket on port 0 gives a port number, free a moment ago, for
        // the tunnel to listen on.
        ServerSocket free = new ServerSocket(0);
        int localPort = free.getLocalPort();
        free.close();

        Tunnel tunnel = new Tunnel();
        assertEquals(Tunnel.OK, tunnel.init(new String[] { "" + localPort, "127.0.0.1", "" + server.getLocalPort() }));
        assertEquals(Tunnel.OK, tunnel.startTunnel());
        // The tunnel shows its traffic in a frame. The text areas are read further down.
        tunnel.gui();

        Socket client = new Socket("127.0.0.1", localPort);
        client.getOutputStream().write("ping".getBytes());
        InputStream in = client.getInputStream();
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // Reading until -1 needs the tunnel to pass the remote side's close back to the client.
        for (int c; (c = in.read()) != -1;)
            got.write(c);
        client.close();
        assertEquals("<r>pong ping</r>", got.toString());

        Vector areas = new Vector();
        Frame[] frames = Frame.getFrames();
        Frame frame = null;
        for (int i = 0; i < frames.length; i++) {
            if (frames[i].getTitle().endsWith(localPort + " to 127.0.0.1:" + server.getLocalPort()))
                frame = frames[i];
        }
        collect(frame, areas);
        // The areas are collected in component order, so the first holds what the client sent and
        // the second what the remote sent back.
        JTextArea left = (JTextArea) areas.elementAt(0);
        JTextArea right = (JTextArea) areas.elementAt(1);
        // The display can lag behind the relay, so this loop waits. The test timeout limits the
        // wait.
        while (!right.getText().contains("pong"))
            Thread.sleep(50);
        assertEquals("ping", left.getText());
        assertTrue(right.getText().contains("pong ping"));
        frame.dispose();
    }

    @Test(timeout = 60000)
    public void keepsAcceptingAfterTheRemoteRefuses() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        ServerSocket free = new ServerSocket(0);
        ServerSocket free2 = new ServerSocket(0);
        int localPort = free.getLocalPort();
        int remotePort = free2.getLocalPort();
        free.close();
        free2.close();
        Tunnel tunnel = new Tunnel();
        assertEquals(Tunnel.OK, tunnel.init(new String[] { "" + localPort, "127.0.0.1", "" + remotePort }));
        assertEquals(Tunnel.OK, tunnel.startTunnel());
        tunnel.gui();

        // nothing listens on the remote port yet: the client is closed
        Socket client = new Socket("127.0.0.1", localPort);
        // -1 with no data means the tunnel closed the client once it could not reach the remote.
        assertEquals(-1, client.getInputStream().read());
        client.close();

        final ServerSocket server = new ServerSocket(remotePort);
        new Thread() {
            public void run() {
                try {
                    Socket s = server.accept();
                    s.getOutputStream().write("pong".getBytes());
                    s.close();
                } catch (Exception e) {
                }
            }
        }.start();
        // This second connection is relayed, which shows the listener kept running after the
        // refused one.
        client = new Socket("127.0.0.1", localPort);
        InputStream in = client.getInputStream();
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1;)
            got.write(c);
        client.close();
        assertEquals("pong", got.toString());
        Frame[] frames = Frame.getFrames();
        // Every frame is disposed, the tunnel's among them, so no windows stay open for later
        // tests.
        for (int i = 0; i < frames.length; i++)
            frames[i].dispose();
    }

    /**
     * Walks the tree depth first, adding text areas in the order they are laid out.
     */
    private static void collect(Container c, Vector areas) {
        Component[] cs = c.getComponents();
        for (int i = 0; i < cs.length; i++) {
            if (cs[i] instanceof JTextArea)
                areas.addElement(cs[i]);
            else if (cs[i] instanceof Container)
                collect((Container) cs[i], areas);
        }
    }
}
