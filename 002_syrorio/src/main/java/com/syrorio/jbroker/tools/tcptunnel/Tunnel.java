/*
 * Forwards TCP connections from a local port to a remote host and port, and shows the traffic of
 * both directions in a two-pane Swing window. main parses the local port, host and remote port,
 * opens the server socket, starts a listener thread running run(), and then builds the window. For
 * each accepted client, run opens a socket to the remote side and passes both sockets to
 * ThreadPool. The pool gives one WorkerThread the remote-to-client direction (IN, right pane) and
 * another the client-to-remote direction (OUT, left pane). Workers add line breaks and indentation
 * to a display copy of each chunk, but forward the bytes exactly as read.
 */
package com.syrorio.jbroker.tools.tcptunnel;

import com.syrorio.jbroker.util.CommandArg;
import com.syrorio.jbroker.util.CommandLine;
import com.syrorio.jbroker.util.Copyright;
import com.syrorio.jbroker.util.Messages;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

public class Tunnel implements Runnable {
  /**
   * Resolved once in startTunnel, so every accepted connection goes to the same remote address.
   */
  private InetAddress _adr;

  private String _host;

  private ServerSocket _ssocket;

  private CommandLine _cmdline;

  private int _localPort;

  private int _remotePort;

  private JFrame _frame;

  private JTextArea _left;

  private JTextArea _right;

  public static boolean _verbose = false;

  public static boolean _nowarn = false;

  static Class tunnelClass;

  /**
   * tunnelClass starts null, so the first initialisation loads the class by name and caches it
   * before Messages is built.
   */
  public static final Messages _messages = new Messages(tunnelClass == null ? tunnelClass = loadClass("com.syrorio.jbroker.tools.tcptunnel.Tunnel") : tunnelClass);

  private static final String _usage = _messages.get("tunnel.usage") + Copyright._copyright + "\n";

  public static final int OK = 0;

  public static final int ERROR = 1;

  /**
   * Up to 50 workers, and an idle worker waits 10000 ms for new work before it tries to leave the
   * pool.
   */
  private final ThreadPool _pool = new ThreadPool(50, 10000);

  /**
   * Direction codes passed to WorkerThread.assign: IN copies remote to client, OUT copies client
   * to remote.
   */
  public static final int IN = 0;

  public static final int OUT = 1;

  /**
   * @param argv
   *          the command line arguments
   */
  public static void main(String[] argv) throws Exception {
    // Order matters: init fills the ports and host that startTunnel needs, and the listener is
    // already accepting before the window exists.
    Tunnel tcp = new Tunnel();

    if (tcp.init(argv) == Tunnel.ERROR) {
      System.exit(ERROR);
    }

    if (tcp.startTunnel() == Tunnel.ERROR) {
      System.exit(ERROR);
    }

    tcp.gui();
  }

  /**
   * Returns ERROR after printing usage or an error when there are no arguments, parsing fails, the
   * trailing argument count is not exactly three, or either port is not an integer; e.g. "9000
   * somehost 80" gives local port 9000 and remote port 80.
   */
  public int init(String[] argv) {
    if (argv.length == 0 || !parseArguments(argv)) {
      System.err.println(_usage);

      return ERROR;
    }

    _verbose = _cmdline.getArg("verbose") != null;

    _nowarn = _cmdline.getArg("nowarn") != null;

    String[] extra = _cmdline.getTralingArguments();

    if (extra.length != 3) {
      System.err.println(_usage);

      return ERROR;
    }

    try {
      _localPort = Integer.parseInt(extra[0]);
    } catch (NumberFormatException nfe) {
      error(_messages.get("tunnel.error.port.not.integer", extra[0]));

      return ERROR;
    }

    _host = extra[1];

    try {
      _remotePort = Integer.parseInt(extra[2]);
    } catch (NumberFormatException nfe) {
      error(_messages.get("tunnel.error.port.not.integer", extra[2]));

      return ERROR;
    }

    return OK;
  }

  /**
   * Defines only the flags help, verbose and nowarn, so the three tunnel values must arrive as
   * trailing arguments.
   */
  boolean parseArguments(String[] argv) {
    CommandArg[] argDefs = new CommandArg[] { new CommandArg("help", false, 0, 0), new CommandArg("verbose", false, 0, 0), new CommandArg("nowarn", false, 0, 0) };

    _cmdline = new CommandLine("tunnel", argDefs, _usage, "-", false);

    return _cmdline.parse(argv, System.err);
  }

  public int startTunnel() {
    try {
      // Host resolution and port binding share one handler; if getMessage is null or empty, the
      // exception's toString is reported instead.
      _adr = InetAddress.getByName(_host);

      _ssocket = new ServerSocket(_localPort);
    } catch (Exception ex) {
      String msgText = ex.getMessage();

      if ((msgText == null) || (msgText.length() == 0)) {
        msgText = ex.toString();
      }

      error(_messages.get("tunnel.error.start.failed", msgText));

      return ERROR;
    }

    // The listener thread is named after the local port, e.g. "listen9000".
    new Thread(this, "listen" + _localPort).start();

    return OK;
  }

  /**
   * Builds a split window: the left pane shows what clients send, the right pane what the remote
   * side sends back.
   */
  public void gui() {
    String sLabel = _localPort + " to " + _host + ":" + _remotePort;

    _frame = new JFrame("jBroker Web tunnel: " + sLabel);

    // Closing the window ends the whole process, which also stops the listener and all workers.
    _frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we) {
        System.exit(0);
      }
    });

    _left = new JTextArea();

    _right = new JTextArea();

    Container bPanel;

    JPanel pan = new JPanel(new java.awt.BorderLayout(5, 5));
    pan.add(new JScrollPane(_left));
    bPanel = new JPanel(new FlowLayout());
    AbstractButton clearButton = new JButton("Clear");
    AbstractButton saveButton = new JButton("Save...");
    bPanel.add(clearButton);
    bPanel.add(saveButton);
    pan.add(bPanel, BorderLayout.SOUTH);

    // One listener serves both buttons of a pane, since it tells them apart by action command,
    // which for a JButton defaults to its label.
    ButtonListener nl = new ButtonListener(_left);

    clearButton.addActionListener(nl);

    saveButton.addActionListener(nl);

    JPanel pan2 = new JPanel(new java.awt.BorderLayout(5, 5));
    pan2.add(new JScrollPane(_right));
    bPanel = new JPanel(new FlowLayout());
    clearButton = new JButton("Clear");
    saveButton = new JButton("Save...");
    bPanel.add(clearButton);
    bPanel.add(saveButton);
    pan2.add(bPanel, BorderLayout.SOUTH);

    nl = new ButtonListener(_right);

    clearButton.addActionListener(nl);

    saveButton.addActionListener(nl);

    // The divider starts at 350 of the 700-pixel width, an even split that ResizeHandler then
    // keeps proportional.
    JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, pan, pan2);
    splitPane.setOneTouchExpandable(true);
    _frame.getContentPane().add(splitPane);
    _frame.setSize(new Dimension(700, 400));

    splitPane.setDividerLocation(350);

    splitPane.addComponentListener(new ResizeHandler());

    _frame.setVisible(true);
  }

  /**
   * Bound to one text area, so Clear and Save act only on the pane whose buttons were pressed.
   */
  public class ButtonListener implements ActionListener {
    private final JTextArea _area;

    public ButtonListener(JTextArea ta) {
      _area = ta;
    }

    public void actionPerformed(ActionEvent ae) {
      String act = ae.getActionCommand();

      if (act.equals("Clear")) {
        _area.setText("");
      } else if (act.equals("Save...")) {
        // Text is turned into bytes with the platform default charset; an empty pane produces an
        // error dialog instead of a file chooser.
        byte[] data = _area.getText().getBytes();

        if (data.length == 0) {
          JOptionPane.showMessageDialog(_frame, "Nothing to save!", "Error", JOptionPane.ERROR_MESSAGE);
        } else {
          save(data);
        }
      }
    }
  }

  /**
   * Keeps the divider at the same fraction of the width. The previous width starts at 700,
   * matching the frame size set in gui.
   */
  public static class ResizeHandler extends ComponentAdapter {
    int _width = 700;

    public void componentResized(ComponentEvent ce) {
      JSplitPane split = (JSplitPane) ce.getSource();

      // The fraction uses the old width before it is replaced; e.g. divider 350 of 700 gives 0.5,
      // and a resize to 900 moves the divider to 450.
      double percent = (double) split.getDividerLocation() / (double) _width;

      _width = split.getSize().width;

      // A zero width or a divider at zero would pin the divider at zero, so the method returns
      // early and keeps the current position.
      if (_width == 0 || percent == 0) {
        return;
      }

      split.setDividerLocation((int) (percent * _width));

    }
  }

  /**
   * Returns quietly when the chooser is cancelled or the user declines to replace an existing
   * file; write errors are shown in a dialog.
   */
  public void save(byte[] data) {
    JFileChooser fc = new JFileChooser();
    fc.setDialogTitle("Save Data");
    if (fc.showSaveDialog(_frame) == JFileChooser.CANCEL_OPTION) {
      return;
    }

    File f = fc.getSelectedFile();

    if (f.exists()) {
      String[] options = { "OK", "Cancel" };

      int result = JOptionPane.showOptionDialog(_frame, "File exists. Replace?", "Save Data", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

      if (result != JOptionPane.OK_OPTION) {
        return;
      }
    }

    try {
      FileOutputStream fo = new FileOutputStream(f);

      fo.write(data);

      fo.flush();

      fo.close();
    } catch (IOException ioe) {
      JOptionPane.showMessageDialog(_frame, "I/O exception: " + ioe.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Accepts clients until accept or anything else in the loop throws; the server socket is then
   * closed, so no further connections are taken.
   */
  public void run() {
    try {
      while (true) {
        Socket ssocket = _ssocket.accept();

        // Four minutes (240000 ms) on the client socket only; a client read that blocks longer
        // throws, which ends that worker and closes both sockets.
        ssocket.setSoTimeout(4 * 60 * 1000);

        // The remote connection is opened per accepted client, before any worker exists. If it
        // fails, that client is closed and the loop accepts the next one.
        Socket rsocket;

        try {
          rsocket = new Socket(_adr, _remotePort);
        } catch (IOException ioe) {
          error(_messages.get("tunnel.verbose.caught.exception", ioe.toString()));

          try {
            ssocket.close();
          } catch (IOException e) {
          }

          continue;
        }

        // May block inside the pool until two workers are idle, which holds up accepting the next
        // client.
        _pool.performWork(ssocket, rsocket);
      }
    } catch (Throwable t) {
      error(_messages.get("tunnel.verbose.caught.exception", t.toString()));
    } finally {
      try {
        _ssocket.close();
      } catch (Throwable t) {
        error(_messages.get("tunnel.verbose.caught.exception", t.toString()));
      }
    }
  }

  /**
   * Copies one direction of one connection, then returns itself to the pool and waits for another
   * assignment until the pool timeout runs out.
   */
  public static class WorkerThread extends Thread {
    private final ThreadPool _pool;

    private final int _timeout;

    private int _mode;

    private Socket _socket;

    private Socket _remote;

    /**
     * Set only in the constructor, so a reused worker still puts a blank line before its next POST
     * or HTTP chunk.
     */
    private boolean firstL;

    private boolean firstR;

    private final Tunnel _tunnel;

    public WorkerThread(Tunnel tun, ThreadPool pool, int timeout) {
      _tunnel = tun;
      firstL = true;
      firstR = true;

      _pool = pool;

      _timeout = timeout;
    }

    /**
     * Synchronized so that the notify wakes a worker blocked in serve's wait; a worker created by
     * the pool is assigned before start, so its first serve call finds the socket already set.
     */
    public synchronized void assign(Socket socket, Socket remote, int mode) {
      _socket = socket;

      _remote = remote;

      _mode = mode;

      notify();
    }

    /**
     * serve returns only after a wait times out with no socket; removeWorker then decides whether
     * this thread ends.
     */
    public void run() {
      while (true) {
        serve();

        _pool.removeWorker(this);

        // If performWork assigned this worker after serve returned, _socket is set and the loop
        // serves again instead of ending.
        synchronized (this) {
          if (_socket == null) {
            return;
          }
        }
      }
    }

    /**
     * Runs holding this worker's lock; the lock is released only inside wait, which is where
     * assign can get in.
     */
    private synchronized void serve() {
      while (true) {
        if (_socket != null) {
          InputStream in = null;

          OutputStream out = null;

          int indent = 0;

          try {
            // IN reads from the remote socket and writes to the client; OUT does the reverse.
            if (_mode == IN) {
              in = _remote.getInputStream();
              out = _socket.getOutputStream();
            } else {
              in = _socket.getInputStream();
              out = _remote.getOutputStream();
            }

            // indent above is kept for the whole connection, so nesting carries over from one
            // 2048-byte read to the next.
            byte[] buf = new byte[2048];

            while (true) {
              int count = in.read(buf);

              if (count == -1) {
                break;
              }

              int i = 0;

              boolean changed = false;

              // Display text only, decoded with the default charset; the original buf bytes are
              // what get forwarded.
              String data = new String(buf, 0, count);

              // Each "><" gets a newline plus indentation after its '>'. The search restarts at
              // that '>', which is now followed by '\n', so every pair is handled once.
              for (i = 0; (i = data.indexOf("><", i)) != -1;) {
                String part1 = data.substring(0, i + 1);
                String part2 = data.substring(i + 1);

                indent = indent + calcIndent(part1, indent);

                data = part1 + "\n" + spaces(indent) + part2;
              }

              // Only the first ">POST" and the first ">HTTP" get a blank line, and only when not
              // at the start of the chunk.
              int posi = data.indexOf(">POST");

              if (posi > 0) {
                data = data.substring(0, posi + 1) + "\n\n" + data.substring(posi + 1);
              }

              posi = data.indexOf(">HTTP");

              if (posi > 0) {
                data = data.substring(0, posi + 1) + "\n\n" + data.substring(posi + 1);
              }

              // In the client-to-remote display only, a "Host: localhost" line that ends with a
              // newline is shown with the tunnel's host and remote port instead.
              if (_mode == OUT) {
                posi = data.indexOf("\nHost: localhost");

                if (posi > -1) {
                  int posi2 = data.indexOf("\n", posi + 1);

                  if (posi2 > -1) {
                    data = data.substring(0, posi) + "\nHost: " + _tunnel._host + ":" + _tunnel._remotePort + data.substring(posi2);

                    changed = true;
                  }
                }
              }

              // A chunk that starts a POST or HTTP message gets a blank line first, except for
              // this worker's first chunk in that pane.
              if (_mode == IN) {
                if (!firstR) {
                  if (data.startsWith("POST") || data.startsWith("HTTP")) {
                    _tunnel._right.append("\n\n");
                  }
                }

                firstR = false;

                _tunnel._right.append(data);
              } else {
                if (!firstL) {
                  if (data.startsWith("POST") || data.startsWith("HTTP")) {
                    _tunnel._left.append("\n\n");
                  }
                }

                firstL = false;

                _tunnel._left.append(data);
              }

              // count bytes from buf are forwarded unchanged, whatever the display code did to
              // data.
              out.write(buf, 0, count);

              out.flush();
            }
          } catch (IOException ioex) {
          } catch (Throwable t) {
            String msgText = t.getMessage();

            if ((msgText == null) || (msgText.length() == 0)) {
              msgText = t.toString();
            }

            warn(_messages.get("tunnel.verbose.caught.exception", msgText));

            t.printStackTrace(System.err);
          } finally {
            // Each worker closes both sockets, so when one direction ends, the other worker's
            // blocked read fails and it ends quietly in the IOException branch.
            try {
              out.close();
            } catch (Throwable t) {
            }

            try {
              in.close();
            } catch (Throwable t) {
            }

            try {
              _socket.close();
            } catch (Throwable t) {
            }

            try {
              _remote.close();
            } catch (Throwable t) {
            }
          }

          // Clearing the socket before returning to the pool makes the next loop pass wait for a
          // new assignment.
          _socket = null;

          _pool.returnWorker(this);
        } else {
          // Wakes on assign or after _timeout ms; if still unassigned it leaves serve so run can
          // try to remove it from the pool.
          try {
            wait(_timeout);
          } catch (InterruptedException ie) {
          }

          if (_socket == null) {
            return;
          }
        }
      }
    }
  }

  /**
   * Tracks how many workers exist (_num) and which are idle; every connection takes two workers,
   * one per direction.
   */
  public class ThreadPool {
    private final int _max;

    private final int _timeout;

    private final Vector _idle;

    private int _num;

    public ThreadPool(int maxthreads, int timeout) {
      _idle = new Vector();

      _num = 0;

      _max = maxthreads;

      _timeout = timeout;
    }

    /**
     * Reuses two idle workers if at least two exist. Otherwise it creates two new ones while _num
     * is below _max - 1; at the cap it waits for returns. With _max 50, _num 49 makes it wait.
     */
    public synchronized void performWork(Socket data, Socket remote) {
      // A single idle worker is not enough for a connection, so that case falls through and two
      // new threads may be created.
      if (_idle.size() > 1) {
        WorkerThread thread = (WorkerThread) _idle.elementAt(0);

        _idle.removeElementAt(0);

        thread.assign(data, remote, IN);

        thread = (WorkerThread) _idle.elementAt(0);

        _idle.removeElementAt(0);

        thread.assign(data, remote, OUT);
      } else if ((_max != 0) && (_num >= (_max - 1))) {
        while (_idle.size() < 2) {
          try {
            wait();
          } catch (InterruptedException ie) {
          }
        }

        WorkerThread thread = (WorkerThread) _idle.elementAt(0);

        _idle.removeElementAt(0);

        thread.assign(data, remote, IN);

        thread = (WorkerThread) _idle.elementAt(0);

        _idle.removeElementAt(0);

        thread.assign(data, remote, OUT);
      } else {
        // Assigned before start so the new thread's first serve call already has its socket and
        // mode.
        WorkerThread thread = new WorkerThread(Tunnel.this, this, _timeout);
        _num++;

        thread.assign(data, remote, IN);

        thread.start();

        thread = new WorkerThread(Tunnel.this, this, _timeout);
        _num++;

        thread.assign(data, remote, OUT);

        thread.start();
      }
    }

    /**
     * The notify wakes performWork if it is waiting at the thread cap.
     */
    public synchronized void returnWorker(WorkerThread worker) {
      _idle.addElement(worker);

      notify();
    }

    public synchronized void removeWorker(WorkerThread worker) {
      // A timed-out worker leaves the count only if it is still in _idle; otherwise performWork
      // has already assigned it.
      if (_idle.removeElement(worker)) {
        _num--;
      }
    }
  }

  static void error(String msg) {
    System.err.println(msg);
  }

  static void info(String msg) {
    if (_verbose) {
      System.out.println(msg);
    }
  }

  static void warn(String msg) {
    if (!_nowarn) {
      System.out.println("warn: " + msg);
    }
  }

  /**
   * Builds a string of i spaces; zero or a negative count gives an empty string, so a negative
   * indent still prints.
   */
  private static String spaces(int i) {
    String result = "";

    for (int j = 0; j < i; j++) {
      result = result + " ";
    }

    return result;
  }

  /**
   * Counts '<' not followed by '/' as +1 and "</" as -1 over the whole prefix, then returns +1, 0
   * or -1 by comparing it with the current indent; e.g. "<a>" with indent 0 gives +1.
   */
  private static int calcIndent(String str, int count) {
    int i = str.length();

    int change = 0;

    for (int l = 0; l < i; l++) {
      if (str.charAt(l) == '<') {
        // The index check keeps a '<' in the last position from reading past the end.
        if ((l != i - 1) && (str.charAt(l + 1) == '/')) {
          change--;
        } else {
          change++;
        }
      }
    }

    if (change == count) {
      return 0;
    }

    if (change > count) {
      return 1;
    }

    return -1;
  }

  /**
   * Turns a missing class into an error, since it is called from a static initialiser.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
