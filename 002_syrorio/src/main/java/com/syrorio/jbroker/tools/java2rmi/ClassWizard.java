/*
 * Presents the first wizard step: the user picks a class path entry (a directory, JAR or ZIP) from
 * an editable combo box, sees the public classes found in it, and selects one to pass on to the
 * MethodWizard. The combo starts with the canonical, de-duplicated entries of java.class.path that
 * exist on disk, followed by the JAR files in java.home/lib. Choosing an entry calls getClasses,
 * which scans it once, caches the sorted names per path and fills the list. An entry not yet
 * served by a loader gets a JarClassLoader chained onto the current one, and checkClass and
 * allowNext load classes through that growing chain.
 */
package com.syrorio.jbroker.tools.java2rmi;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ClassWizard extends Wizard
    {
    /**
     * Builds the path list and GUI. Every path put in the combo is also added to _loaders, so
     * getClasses creates no JarClassLoader for it, and its classes are loaded through the starting
     * loader chain.
     */
    public ClassWizard(MethodWizard methwiz)
        {
        _methWiz = methwiz;

        // Get system class path.

        String classpath = System.getProperty("java.class.path");
        String pathSeparator = System.getProperty("path.separator");

        StringTokenizer st = new StringTokenizer(classpath, pathSeparator);

        Vector paths = new Vector();

        // The loop ends on the first pass where no token remains. Each token is canonicalized, so
        // two spellings of the same file collapse into one entry.
        for(boolean done = false; !done; )
            {
            done = true;

            if( st.hasMoreTokens() )
                {
                done = false;

                String tok = st.nextToken();

                File path = new File(tok);

                try
                    {
                    String cp = path.getCanonicalPath();

                    // Entries that don't exist on disk are dropped. An IOException from
                    // canonicalization skips the entry silently.
                    if( path.exists() )
                        {
                        if( !paths.contains(cp) )
                            {
                            paths.addElement(cp);
                            _loaders.add(cp);
                            }
                        }
                    }
                catch(IOException e)
                    {
                    }
                }
            }

        // Obtain list of all JAR files located in java.home/lib.
        String java_home = System.getProperty("java.home");
            
        // The JAR files directly in java.home/lib are offered after the class path entries,
        // skipping any already present.
        if( java_home != null && java_home.length() > 0 )
            {
            File libdir = new File( java_home );

            // Obtain list of all files located in java.home/lib.
            File libPath = new File( libdir, "lib");

            if( libPath.exists() && libPath.canRead() )
                {
                File[] jar_files = libPath.listFiles( new FileFilter()
                        {
                        public boolean accept(File jar_name)
                            {
                            return jar_name.getName().endsWith(".jar");
                            }
                        });

                for( int i = 0; i < jar_files.length; ++i)
                    {
                    try
                        {
                        String cp = jar_files[i].getCanonicalPath();

                        if( !paths.contains(cp) )
                            {
                            paths.addElement(cp);
                            _loaders.add(cp);
                            }
                        }
                    catch(IOException e)
                        {
                        }
                    }
                }
            }

        // Only the first entry is scanned up front; the others are scanned on demand when chosen
        // in the combo. With no entries at all, the list starts empty.
        if( paths.size() > 0 )
            {
            String path = (String)paths.elementAt(0);

            // Updating the JList can take time for large class paths,
            // so only the first class tree is built here

            _list.setListData(getClasses(path));
            }

        // Build GUI

        JLabel label = new JLabel("Path or JAR file:");

        // Editable, so a path not in the list can be typed in. Its string is used as given,
        // without canonicalization, as the key for both the cache and the loader set.
        JComboBox combo = new JComboBox(paths);

        combo.setEditable(true); 

        Container java2rmiPanel = new JPanel();

        BorderLayout borderLayout = new BorderLayout();
        borderLayout.setVgap(2);

        java2rmiPanel.setLayout(borderLayout);
        
        java2rmiPanel.add(label, BorderLayout.NORTH);
        java2rmiPanel.add(combo);

        // Build GUI

        JLabel list_label = new JLabel("Class list:");

        Container keyPanel = new JPanel();

        BorderLayout borderLayout2 = new BorderLayout();
        borderLayout2.setVgap(2);

        keyPanel.setLayout(borderLayout2);
        
        keyPanel.add(list_label, BorderLayout.NORTH);
        keyPanel.add(new JScrollPane(_list));
        // The checkbox sits under the list, and its state is read in allowNext.
        keyPanel.add(_statics, BorderLayout.SOUTH);

        _list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Event handling

        combo.addItemListener(new ItemListener() {
            // Fires for both deselection and selection, and each time the selected item is scanned
            // or fetched from the cache. A null result from a bad path leaves the previous list
            // shown.
            public void itemStateChanged(ItemEvent e)
                {
                String path = (String)((JComboBox)e.getSource()).getSelectedItem();

                Vector items = getClasses(path);

                if( items != null ) _list.setListData( items );
                }
            });

        // assemble everything

        BorderLayout big = (BorderLayout)getLayout();

        // The cast assumes that Wizard's layout is a BorderLayout.
        big.setVgap(10);
        
        add(java2rmiPanel, BorderLayout.NORTH);
        add(keyPanel);
        }

    /**
     * Returns the sorted public class names under path, or null after an error dialog or an I/O
     * failure. Results are cached in _classes, keyed by the exact path string, so a repeated
     * request returns the same Vector without rescanning.
     */
    private Vector getClasses(String path)
        {
        Vector classes = (Vector)_classes.get(path);

        if( classes != null )
            {
            return classes;
            }

        classes = new Vector();

        _classes.put(path, classes);

        try
            {
            String cn;

            // Only the name decides the branch: a path ending in .jar or .zip is opened as a JAR,
            // and anything else must be an existing directory.
            if( path.endsWith(".jar") || path.endsWith(".zip") )
                {
                // Create Jar file based on given file name
                JarFile jarFile = new JarFile(path);

                if( !_loaders.contains(path) )
                    {
                    // Each new source wraps the current loader as its parent. Under parent-first
                    // delegation, a class already found earlier in the chain wins over the same
                    // name in this JAR.
                    _clLoader = new JarClassLoader( _clLoader, jarFile, "");

                    _loaders.add(path);
                    }

                // Read jar entries and keeps track of all class files
                for( Enumeration jarEnum = jarFile.entries();
                        jarEnum.hasMoreElements(); )
                    {
                    // JAR entry names use '/', which checkClass turns into dots. Entries that
                    // aren't classes yield null and are skipped.
                    if( (cn = checkClass( ((JarEntry)jarEnum.nextElement()).getName() )) != null )
                        classes.addElement(cn);
                    }
                }
            else
                {
                // Obtain directory for given location and iterate through all
                // elements.
                File pathName = new File( path );

                // Verify that given path name is indeed a directory
                if( pathName.exists() )
                    {
                    if( pathName.isDirectory() )
                        {
                        if( !_loaders.contains(path) )
                            {
                            // A null JarFile selects directory mode in JarClassLoader, where path
                            // is the root from which package subdirectories are resolved.
                            _clLoader = new JarClassLoader( _clLoader, null, path);

                            _loaders.add(path);
                            }

                        // Read all directories and class files in and below current
                        // directory and keep track of class files.
                        addClassFiles( path, pathName, classes );
                        }
                    else
                        {
                        JOptionPane.showMessageDialog(this,
                                path + " is not a directory", "Error", JOptionPane.ERROR_MESSAGE);

                        return null;
                        }

                    }
                else
                    {
                    JOptionPane.showMessageDialog(this,
                            path + " doesn't exist", "Error", JOptionPane.ERROR_MESSAGE);

                    return null;
                    }
                }
            }
        catch(IOException e)
            {
            // An IOException, for example from opening a corrupt JAR, returns null without showing
            // a dialog.
            return null;
            }

        // Sorts the names alphabetically using the natural order of the Strings in the vector.
        Collections.sort(classes);

        return classes;
        }
    
    /**
     * Read all directories and class files in and below given directory and
     * keep track of class files as fully qualified names.
     */
    private void addClassFiles( String pkg_dir, File directory, Vector class_vector )
        {
        // listFiles returns null for a directory that can't be listed, and such a directory is
        // skipped.
        File[] files = directory.listFiles();

        if( files == null ) return;

        for( int i = 0; i < files.length; ++i )
            {
            // add each class file to the given vector
            if( files[i].isFile() )
                {
                String pathname = files[i].getPath();

                // Strips the root plus one separator. With pkg_dir "/cp" and file
                // "/cp/com/x/Y.class", the relative "com/x/Y.class" remains, which checkClass maps
                // to "com.x.Y".
                if( pathname.startsWith(pkg_dir))
                    pathname = pathname.substring( pkg_dir.length() + 1 );

                String cn;

                if( (cn = checkClass( pathname )) != null )
                    class_vector.addElement(cn);
                }
            // loop through each sub directory and read all class file from there
            else if( files[i].isDirectory() )
                {
                // The recursion passes the same pkg_dir, so every name stays relative to the
                // scanned root.
                addClassFiles( pkg_dir, files[i], class_vector );
                }
            }
        }

    /**
     * Maps a relative .class path to a binary name. It returns the name only when the class loads
     * through _clLoader and is public, and returns null otherwise.
     */
    private String checkClass(String pathname)
        {
        String binaryName = null;

        // only class files are considered; returns the name of a public class
        if( pathname.endsWith( ".class" ) )
            {
            // remove '.class' extension.
            binaryName = pathname.substring( 0, pathname.length() - 6 );

            // '/' matches JAR entry names; the platform separator covers directory paths.
            binaryName = binaryName.replace( '/', '.' );
            // Example: "com/x/Y.class" loses its 6-character suffix to become "com/x/Y", then
            // "com.x.Y". A nested class such as "A$B.class" becomes "A$B".
            binaryName = binaryName.replace( File.separatorChar, '.' );

            try
                {
                // Passing true runs the static initializers of each scanned class, so listing a
                // path executes code from it.
                Class c = Class.forName(binaryName, true, _clLoader );

                if( Modifier.isPublic(c.getModifiers()) )
                    {
                    return binaryName;
                    }

                binaryName = null;
                }
            catch(Throwable e) // NoClassDefFoundError etc.
                {
                // Any Throwable, including a linkage error from a missing dependency, is reported
                // through Main's message table, and the class is left out.
                System.out.println( Main._msgs.get( "java2rmi.warning.load.class", binaryName, e.getMessage() ) );
                binaryName = null;
                }
            }

        return binaryName;
        }

    /**
     * As the first step, this panel offers only Next and Cancel; Main builds the button row from
     * these flags.
     */
    public boolean getEnableNext() { return true; }
    public boolean getEnableBack() { return false; }
    public boolean getEnableDone() { return false; }
    public boolean getEnableCancel() { return true; }

    /**
     * Called by Main.next before it advances. Loads the selected class through the current loader
     * chain and hands it to the method wizard with the statics choice and false as the last
     * argument. Returns true only when that succeeds; otherwise an error dialog is shown and the
     * step stays.
     */
    public boolean allowNext()
        {
        try
            {
            String name = (String)_list.getSelectedValue();

            if( name != null )
                {
                _methWiz.setClass(Class.forName(name, true, _clLoader), _statics.isSelected(), false );
                return true;
                }
            
            JOptionPane.showMessageDialog(this, "No class selected", "Error", JOptionPane.ERROR_MESSAGE);
            }
        catch(Exception e)
            {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }

        return false;
        }
    
    /**
     * Custom class loader for JAR (or ZIP) files.
     */

    static class JarClassLoader extends ClassLoader
        {
        /**
         * A null _file means directory mode, in which class and resource names are resolved as
         * files below _path.
         */
        private final JarFile _file;
        private final String _path;

        /**
         * Makes a non-empty path end with the separator: "/cp" becomes "/cp/", so appending
         * "com/x/Y.class" gives a file name inside it. The JAR case passes "" and looks names up
         * from the JAR root.
         */
        public JarClassLoader(ClassLoader parent, JarFile jarFile, String path)
            {
            super(parent);

            _file = jarFile;
            // an empty path means entries are looked up from the JAR root
            _path = (path.length() == 0 || path.endsWith(File.separator)) ? path : path + File.separator;
            }

        /**
         * Called by loadClass only after the parent chain fails to find the name. The class bytes
         * come from this loader's own JAR entry or file.
         */
        public Class findClass( String classname) throws ClassNotFoundException
            {
            try
                {
                // Create JAR entry name based on given class name
                String entry_name = _path + classname.replace( '.', '/' ) + ".class";

                // Get class file from current JAR file
                InputStream istr = null;
                
                if( _file != null )
                    {
                    JarEntry entry = (JarEntry)_file.getEntry( entry_name);
                    // A missing entry leaves istr null, which falls through to the
                    // ClassNotFoundException at the end.
                    if( entry != null ) istr = _file.getInputStream(entry);
                    }
                else
                    {
                    // A missing file throws FileNotFoundException, which is turned into
                    // ClassNotFoundException below.
                    istr = new FileInputStream(entry_name);
                    }

                if (istr != null)
                    {
                    try
                        {
                    // Cycle through input stream and write contents to byte array
                    // large enough to hold the class bytes.
                    byte[] bytes = new byte[1024];

                    int num, len = 0;

                    // Each read may fill up to 1024 bytes at offset len, so at least 1024 free
                    // bytes must remain after it. The check below doubles the buffer to keep that
                    // room. Example: a first read of 1024 bytes gives len 1024, and since 2048 >
                    // 1024 the array grows to 2048.
                    while( (num = istr.read(bytes, len, 1024)) != -1 )
                        {
                        len += num;

                        if( len+1024 > bytes.length )
                            {
                            byte[] newBytes = new byte[2*bytes.length];
                            System.arraycopy( bytes, 0, newBytes, 0, bytes.length );
                            bytes = newBytes;
                            }
                        }

                    // Now that we have the data, turn it into a class and return it.
                    return defineClass(classname, bytes, 0, len);
                        }
                    finally
                        {
                        // Closing in finally releases the stream whether defineClass succeeds or
                        // throws.
                        istr.close();
                        }
                    }
                }
            catch(IOException e)
                {
                throw new ClassNotFoundException();
                }

            throw new ClassNotFoundException();
            }

        /**
         * To make resources available to application we need to overwrite this method.
         */
        public InputStream getResourceAsStream( String name )
            {
            try
                {
                // Looks only in this loader's own directory or JAR, without consulting the parent.
                // Returns null when the resource is absent or can't be opened.
                if( _file == null )
                    {
                    return new FileInputStream(_path + name);
                    }
                else
                    {
                    JarEntry entry = (JarEntry)_file.getEntry( _path + name );

                    if( entry != null )
                        {
                        return _file.getInputStream(entry);
                        }
                    }
                }
            catch( IOException e )
                {
                }

            return null;
            }

        }

    /**
     * Main shows this text as the step title.
     */
    public String getName()
        {
        return "Select class to convert";
        }

    /**
     * Maps each path string to its sorted Vector of class names.
     */
    private final TreeMap _classes = new TreeMap();
    /**
     * Path strings already served by a loader: the startup entries plus every source wrapped in a
     * JarClassLoader. This keeps each path to at most one loader.
     */
    private final TreeSet _loaders = new TreeSet();
    private final JList _list = new JList();
    private final JCheckBox _statics = new JCheckBox("Include static methods");
    private final MethodWizard _methWiz;
    /**
     * Head of the loader chain. Each new JarClassLoader replaces it, and every load in checkClass
     * and allowNext uses it.
     */
    private ClassLoader _clLoader = getClass().getClassLoader();
    }
