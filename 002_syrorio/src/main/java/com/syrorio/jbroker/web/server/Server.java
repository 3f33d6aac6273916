/*
 * Network listener. main calls init, which builds the DeployImpl and a worker pool, applies
 * command-line options and deploys any listed war files. startServer then binds a ServerSocket and
 * starts a thread running run, which accepts sockets and passes each to ThreadPool.performWork.
 * The pool reuses an idle WorkerThread, starts a new one while under the cap, or blocks until one
 * is returned. Each worker serves one socket at a time through its own ServerConnection over the
 * shared DeployImpl, and init must run before startServer because it creates the pool.
 */
package com.syrorio.jbroker.web.server;

import com.syrorio.jbroker.util.CommandArg;
import com.syrorio.jbroker.util.CommandLine;
import com.syrorio.jbroker.util.Copyright;
import com.syrorio.jbroker.util.Messages;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

public class Server
    implements Runnable
// ----------------------------------------------------------------------------
{
    /**
     * Used unless -port parses to a number. A value of 0 lets the OS choose, after which
     * startServer stores the port actually bound.
     */
    private int _port = 9090;
    private ServerSocket _socket;
    /**
     * Guards setPort and keeps the accept loop going; it is set true just before the listener
     * thread starts.
     */
    private boolean _running;
    private static int _conNo = 0;
    private DeployImpl _deploy;
    private CommandLine _cmdline;

    public static boolean _debug = false;
    public static boolean _verbose = false;
    public static boolean _nowarn = false;
    public static final Messages _messages =
        new Messages(com.syrorio.jbroker.web.server.Server.class);

    private static final String _usage =
        _messages.get("jwserver.usage") +
            Copyright._copyright +
            "\n";

    public static final int OK = 0;
    public static final int ERROR = 1;

    public static void main(String[] argv)
        throws Exception
    {
        // create and run server

        Server server = new Server();
        // A parse error exits the JVM with status 1. Otherwise main returns after startServer, and
        // the non-daemon listener thread keeps the process alive.
        if (server.init(argv) == ERROR) {
            // ErrorState(s) upon Command Args parsing error
            System.exit(ERROR);
        }
        server.startServer();
    }

    private ThreadPool _pool;

    public Server()
    {
        // empty
    }
    
    public int init(String[] argv)
    {
        _deploy = new DeployImpl();

        // default 50 threads, timeout 10 seconds
        _pool = new ThreadPool(50, 10000, _deploy);

        // With no arguments the defaults apply. The pool and DeployImpl already exist at this
        // point, so startServer still works.
        if (argv.length == 0) 
            return OK;

        // Command Argument Parsing
        if (!parseArguments(argv))
        {
            System.err.println(_usage);
            return ERROR;
        }
    
        Hashtable args = _cmdline.getArgs();
        Object p = args.get("port");
        if (p != null) {
            // port option specified
            try {
                // The port value may come back as a single String or as an array; only the first
                // array element is used.
                if ( p instanceof String) {
                    setPort(Integer.parseInt((String) p));
                }
                else {
                    setPort(Integer.parseInt(((String[]) p)[0]));
                }
            }
            catch (NumberFormatException ex) {
                // On a bad number the port keeps its previous value (9090 unless changed), which
                // the warning reports. Because _nowarn is only set below, this warning prints even
                // with -nowarn.
                warn(_messages.get("jwserver.warning.port.not.integer", Integer.toString(_port)));
            }
        }

        // Parse and Process Command Line Arguments into Data Items

        _verbose = (_cmdline.getArg("verbose") != null);
        _debug = (_cmdline.getArg("debug") != null);
        _nowarn = (_cmdline.getArg("nowarn") != null);

        String[] urlFiles = (String[]) args.get("urlfile");
        if (urlFiles != null) {
            // Values are consumed as consecutive pairs, element i first and element i+1 second, so
            // [a, b, c, d] gives addFile(a, b) then addFile(c, d).
            for (int i = 0; i < urlFiles.length; i += 2) {
                try {
                    _deploy.addFile(urlFiles[i], urlFiles[i+1]);
                }
                catch (IOException ex) {
                    warn(_messages.get("jwserver.warning.file.not.found",
                                       urlFiles[i+1], urlFiles[i]));
                }
            }
        }

        // Each remaining non-option argument is deployed as a war. A failure only warns, so later
        // wars are still tried and init still returns OK.
        String[] tralingArguments = _cmdline.getTralingArguments();
        for (int i=0; i<tralingArguments.length; i++) {
            try {
                _deploy.deployWar(tralingArguments[i]);
            }
            catch (IOException ex) {
                warn(_messages.get("jwserver.error.deploy.warfile",
                                   tralingArguments[i], ex.getMessage()));
            }
        }

        return OK;
    }

    boolean parseArguments(String[] argv)
    {
        CommandArg[] args = {
            new CommandArg("help", false, 0, 0),
            new CommandArg("port", false, 1, 1),
            new CommandArg("verbose", false, 0, 0),
            new CommandArg("debug", false, 0, 0),
            new CommandArg("urlfile", false, 2, 2),
            new CommandArg("nowarn", false, 0, 0)
        };
        
        // System.err is passed to parse, and its boolean result decides whether init prints the
        // usage and returns ERROR.
        _cmdline = new CommandLine("jwserver", args, _usage, "-", false);
        _cmdline.markAppendable("urlfile");

        return _cmdline.parse(argv, System.err);
    }

    public int getPort()
    {
        return _port;
    }

    public void setPort(int port)
    {
        if (_running) {
            throw new RuntimeException("can't change port when server is running");
        }
        _port = port;
    }
    
    public void startServer()
    {
        // create a ServerSocket
        try {
            // If binding fails, the error is reported and the method returns without starting a
            // listener or setting _running.
            _socket = new ServerSocket(getPort());
            _port = _socket.getLocalPort();
        }
        catch (Exception ex) {
            error(_messages.get("jwserver.error.start.failed", ex.toString()));
            return;
        }
        
        Thread t = new java.lang.Thread(this, "listen" + _port);
        _running = true;
        t.start();
        System.out.println(_messages.get("jwserver.verbose.started.port", Integer.toString(_port)));
    }

    /**
     * Only clears the flag. The listener still hands off the next accepted connection, then leaves
     * the loop and closes the server socket.
     */
    public void stopServer()
    {
        _running = false;
    }

    public void run()
    {
        try {
            while (_running) {
                Socket socket = _socket.accept();
                _pool.performWork(socket);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            error(_messages.get("jwserver.verbose.caught.exception", t.toString()));
        }
        finally {
            // Any exception from accept or hand-off ends the loop, and the server socket is closed
            // in every case.
            try {_socket.close();} catch (Throwable t) {error(_messages.get("jwserver.verbose.caught.exception", t.toString()));}
        }
    }

    // record problem
    
    static void error(String msg)
    {
        System.err.println(msg);
    }

    // report debug message back, if debug mode is on
    
    static void debug(String msg)
    {
        if (_debug) {
            System.out.println(msg);
        }
    }

    // show message if in verbose mode.

    static void info(String msg)
    {
        if (_verbose) {
            System.out.println(msg);
        }
    }

    // show non-critical warning message

    static void warn(String msg)
    {
        // Warnings go to standard output with a warn: prefix unless -nowarn was given.
        if (!_nowarn) {
            System.out.println("warn: " + msg);
        }
    }
    
    static Class serverClass;

    static Class classForName(String name)
    {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Pool of WorkerThreads guarded by its own monitor. _idle lists workers waiting for a socket,
     * _num counts live workers, and a _max of 0 means no cap.
     */
    public static final class ThreadPool
    {
        private final int _max;
        private final int _timeout;
        private final Vector _idle;
        private final DeployImpl _deploy;
        private int _num;

        public ThreadPool(int max, int timeout, DeployImpl deploy)
        {
            _idle = new Vector();
            _num = 0;
            
            _max = max;
            _timeout = timeout;
            _deploy = deploy;
        }

        public void performWork(Socket socket)
        {
            WorkerThread chosen = null;
            // The choice is made under the pool lock, but a reused worker gets its socket only
            // after the lock is released. So the pool lock is not held while waiting on a busy
            // worker's monitor.
            synchronized (this) {
            // look for an available work
            if (_idle.size() > 0) {
                // we found one, grab it
                chosen = (WorkerThread) _idle.elementAt(0);
                _idle.removeElementAt(0);
            } else {
                if (_max == 0 || _num < _max) {
                    // create and start a new thread (since _max == 0 means we don't cap)
                    WorkerThread thread = new WorkerThread(this, _timeout, _deploy);
                    _num++;
                    // Assigned before start so the thread finds the socket on its first pass
                    // instead of waiting for work.
                    thread.assign(socket);
                    thread.start();
                } else {
                    // must block until a thread is available
                    while (_idle.size() == 0) {
                        // Waits for the notify from returnWorker; interrupts are ignored and the
                        // idle list is checked again.
                        try {
                            wait();
                        } catch (InterruptedException ex) {
                        }
                    }
                    chosen = (WorkerThread) _idle.elementAt(0);
                    _idle.removeElementAt(0);
                }
            }
            }
            if (chosen != null) {
                chosen.assign(socket);
            }
        }

        public synchronized void returnWorker(WorkerThread thread)
        {
            // put the thread back in the ready queue
            _idle.addElement(thread);
            // tell anyone waiting for work that there is a thread available.
            notify();
        }

        /**
         * Called by a worker that timed out with no work; removing it from _idle means performWork
         * can no longer choose it.
         */
        public synchronized void removeWorker(WorkerThread thread)
        {
            _num--;
            _idle.removeElement(thread);
        }
    }

    /**
     * run holds this thread's monitor throughout and releases it only inside wait, which is when
     * assign can hand over a socket.
     */
    public static final class WorkerThread
        extends Thread
    {
        private final ThreadPool _pool;
        private final int _timeout;
        private final ServerConnection _conn;

        private Socket _socket; // work

        public WorkerThread(ThreadPool pool, int timeout, DeployImpl deploy)
        {
            _pool = pool;
            _timeout = timeout;
            _conn = new ServerConnection(deploy);
        }

        public synchronized void assign(Socket socket)
        {
            _socket = socket;
            notify(); // wake up the thread so it can do some work
        }

        public synchronized void run()
        {
            for (;;) {
                // wait for work if necessary
                if ( _socket != null) {
                    // Handle the connection request
                    try {
                        _conn.setSocket(_socket);
                        _conn.run();
                    }
                    catch (Throwable t) {
                        String msg = t.getMessage();
                        if ( msg == null || msg.length() == 0) {
                            msg = t.toString();
                        }
                        warn(_messages.get("jwserver.verbose.caught.exception", msg));
                        t.printStackTrace(System.err);
                    }
                    finally {
                        try {_socket.close();}
                        catch (Throwable t) {
                            String msg = t.getMessage();
                            if ( msg == null || msg.length() == 0) {
                                msg = t.toString();
                            }
                            warn(_messages.get("jwserver.verbose.caught.exception", msg));
                            t.printStackTrace(System.err);
                        }
                    }
                    // done with work, clear it
                    _socket = null;
                    // The worker rejoins the idle list only after its socket is closed and
                    // cleared, so performWork never chooses a worker that is still serving.
                    _pool.returnWorker(this);
                } else { 
                    try {
                        // A timeout or interrupt with no socket assigned ends the thread unless the
                        // listener already took it from the idle list; a socket assigned during the
                        // wait is served.
                        wait(_timeout);
                    } catch (InterruptedException ex) {
                    }
                    // A worker absent from _idle was already chosen by performWork, whose assign
                    // arrives once the pool lock is released. In that case it keeps looping rather
                    // than exiting.
                    if (_socket == null) {
                        synchronized (_pool) {
                            if (_pool._idle.contains(this)) {
                                // still don't have any work =>  kill the thread
                                _pool.removeWorker(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
