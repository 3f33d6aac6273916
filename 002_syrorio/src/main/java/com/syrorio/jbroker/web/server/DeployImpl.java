package com.syrorio.jbroker.web.server;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * What jwserver hosts: the -urlfile files and the deployed wars, each a web application whose
 * context path is the war's file name without ".war". It is also the Deploy service, which deploys,
 * undeploys and lists wars over SOAP.
 */
public class DeployImpl
    extends Deploy_ServiceSkeleton
{
    private final Hashtable _files = new Hashtable();  // url path -> File
    private final Hashtable _apps = new Hashtable();   // name -> ServletContextImpl
    private final ServletContextImpl _root;            // the server's own application

    /**
     * Where the Deploy service answers.
     */
    public static final String DEPLOY_PATH = "/jbroker/deploy";

    public DeployImpl()
    {
        // The root's context path is "", so getContext falls back to it whenever no deployed
        // application matches.
        _root = new ServletContextImpl("", null, DeployImpl.class.getClassLoader());
        _root.addServlet(new ServletConfigImpl(_root, "Deploy", this));
        _root.addMapping(DEPLOY_PATH, "Deploy");
    }

    /**
     * Serves a file at a url path on GET.
     */
    public void addFile(String url, String file)
        throws IOException
    {
        File f = new File(file);
        if (!f.isFile()) {
            throw new FileNotFoundException(file);
        }
        // "a.txt" and "/a.txt" are both stored as "/a.txt". getFile then needs the exact path.
        _files.put(url.startsWith("/") ? url : "/" + url, f);
    }

    File getFile(String path)
    {
        return (File) _files.get(path);
    }

    /**
     * Deploys a war file (or an unpacked war directory) under the context path of its name; an
     * application of the same name is replaced.
     */
    public void deployWar(String warPath)
        throws IOException
    {
        File war = new File(warPath);
        if (!war.exists()) {
            throw new FileNotFoundException(warPath);
        }
        // Any directory part and a ".war" suffix in any case are dropped. For example,
        // "/tmp/Shop.WAR" gives "Shop".
        String name = appName(war.getName());
        // A directory is used in place; only a war file is unpacked.
        File dir = war.isDirectory() ? war : unpack(war, name);
        ServletContextImpl app = ServletContextImpl.load("/" + name, dir,
                                                         DeployImpl.class.getClassLoader());
        // The new application is loaded before the old one is swapped out. If loading throws, the
        // old one stays deployed.
        ServletContextImpl old = (ServletContextImpl) _apps.put(name, app);
        if (old != null) {
            old.destroy();
        }
        Server.info("deployed " + warPath + " at /" + name);
    }

    private static String appName(String name)
    {
        name = new File(name).getName();
        return name.toLowerCase().endsWith(".war") ? name.substring(0, name.length() - 4) : name;
    }

    /**
     * Unpacks a war into a new temporary directory, which goes when the server exits.
     */
    private static File unpack(File war, String name)
        throws IOException
    {
        File dir = Files.createTempDirectory("jwserver-" + name).toFile();
        dir.deleteOnExit();
        ZipFile zip = new ZipFile(war);
        try {
            Enumeration entries = zip.entries();
            byte[] buf = new byte[4096];
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                File f = new File(dir, entry.getName());
                // Comparing canonical paths rejects entries such as "../x" that resolve outside
                // dir. Adding the separator stops "/tmp/app2" from passing as inside "/tmp/app".
                String base = dir.getCanonicalPath();
                String path = f.getCanonicalPath();
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("entry outside the application: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    mkdirs(f);
                    continue;
                }
                mkdirs(f.getParentFile());
                // This file is registered after its directories, so it is deleted before them on
                // exit.
                f.deleteOnExit();
                InputStream in = zip.getInputStream(entry);
                OutputStream out = new FileOutputStream(f);
                try {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                finally {
                    out.close();
                    in.close();
                }
            }
        }
        finally {
            zip.close();
        }
        return dir;
    }

    // directories are marked before their files, so that they are deleted after them
    private static void mkdirs(File dir)
    {
        if (!dir.exists()) {
            mkdirs(dir.getParentFile());
            dir.mkdir();
            dir.deleteOnExit();
        }
    }

    /**
     * The application whose context path is the longest prefix of a path, else the server's own.
     */
    ServletContextImpl getContext(String path)
    {
        ServletContextImpl found = _root;
        Enumeration e = _apps.elements();
        while (e.hasMoreElements()) {
            ServletContextImpl app = (ServletContextImpl) e.nextElement();
            String cp = app.getContextPath();
            // "/shop" matches "/shop" and "/shop/x" but not "/shopping". The longest matching
            // context path wins.
            if ((path.equals(cp) || path.startsWith(cp + "/")) &&
                cp.length() > found.getContextPath().length()) {
                found = app;
            }
        }
        return found;
    }

    // Deploy

    public void deploy(String arg0, byte[] arg1)
        throws RemoteException
    {
        try {
            File dir = Files.createTempDirectory("jwserver").toFile();
            // The name goes through appName, so the temporary war gets the same application name
            // that deployWar derives, and path parts in arg0 are dropped.
            File war = new File(dir, appName(arg0) + ".war");
            OutputStream out = new FileOutputStream(war);
            try {
                out.write(arg1);
            }
            finally {
                out.close();
            }
            try {
                deployWar(war.getPath());
            }
            finally {
                // The temporary war is removed whether or not deployment succeeds. An unpacked
                // copy lives on in its own temporary directory.
                war.delete();
                dir.delete();
            }
        }
        catch (IOException ex) {
            // The cause is kept so the client sees the underlying IO failure.
            throw new RemoteException("deploy " + arg0 + ": " + ex.getMessage(), ex);
        }
    }

    public void undeploy(String arg0)
        throws RemoteException
    {
        // "/shop", "shop" and "shop.war" all name the same application.
        String name = appName(arg0.startsWith("/") ? arg0.substring(1) : arg0);
        ServletContextImpl app = (ServletContextImpl) _apps.remove(name);
        if (app == null) {
            throw new RemoteException("not deployed: " + arg0);
        }
        app.destroy();
        Server.info("undeployed /" + name);
    }

    public String[] list()
        throws RemoteException
    {
        // The names are sorted and have no leading "/".
        String[] names = (String[]) _apps.keySet().toArray(new String[0]);
        Arrays.sort(names);
        return names;
    }
}
