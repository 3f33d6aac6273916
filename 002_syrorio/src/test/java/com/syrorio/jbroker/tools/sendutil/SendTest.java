package com.syrorio.jbroker.tools.sendutil;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

public class SendTest {
    @Test(timeout = 30000)
    public void sendsFileAndPrintsReply() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs do not clash.
        final ServerSocket server = new ServerSocket(0);
        new Thread() {
            public void run() {
                try {
                    Socket s = server.accept();
                    String req = Send.readStream(s.getInputStream());
                    s.getOutputStream().write(("got " + req).getBytes());
                    s.close();
                } catch (Exception e) {
                }
            }
        }.start();
        File f = File.createTempFile("send", ".txt");
        Files.write(f.toPath(), "<ping/>".getBytes());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // The reply is printed to System.out, so it is captured here. The finally block puts the
        // old stream back for later tests.
        System.setOut(new PrintStream(out));
        try {
            Send.main(new String[] { "127.0.0.1", "" + server.getLocalPort(), f.getPath() });
        } finally {
            System.setOut(old);
        }
        assertTrue(out.toString(), out.toString().contains("got <ping/>"));
    }
}
