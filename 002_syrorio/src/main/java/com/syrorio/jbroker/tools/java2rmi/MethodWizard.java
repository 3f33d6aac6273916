/*
 * Swing wizard page that lets the user pick public methods of a class and write them to a Java
 * source file declaring an interface that extends java.rmi.Remote. setClass introspects the class
 * and fills the left list. The >> and << buttons copy selected entries into, or drop them from,
 * the shared _methods vector, which backs the right list. done then asks for a package and a file,
 * and writeRMI prints one declaration per chosen method. setClass must run before done, because
 * done reads _clz and the selection.
 */
package com.syrorio.jbroker.tools.java2rmi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileFilter;

public class MethodWizard
extends Wizard
{
    /**
     * Class last passed to setClass; done takes the default package from it and builds the default
     * file name from its simple name.
     */
    private Class _clz ;
    /**
     * Chosen methods in the order they were added, held as MethodDescriptorWrapper objects; this
     * is both the right list's data and what writeRMI prints.
     */
    private final Vector _methods = new Vector() ;
    private final MethodList _left = new MethodList() ;
    private final MethodList _right = new MethodList() ;
    final JScrollPane _leftS = new JScrollPane(_left) ;
    final JScrollPane _rightS = new JScrollPane(_right) ;
    final JButton _add = new JButton(">>") ;
    private final JButton _remove = new JButton("<<") ;

    public MethodWizard()
    {
	final JPanel button = new JPanel(new BorderLayout()) ;
	button.add(_add, BorderLayout.NORTH) ;
	button.add(_remove, BorderLayout.SOUTH) ;

	final JPanel panel = new JPanel() ;
	panel.add(button) ;

	add(_leftS, BorderLayout.WEST) ;
	add(panel) ;
	add(_rightS, BorderLayout.EAST) ;

	ActionListener l = new ActionListener() {

	    public void actionPerformed(ActionEvent ev) {

		final JButton b = (JButton)ev.getSource() ;
		
		if (b == _add)
		{
		    // A selected wrapper is appended only if it is not already present. The wrapper keeps
		    // Object's equals, so this test matches the same wrapper object, and adding a method
		    // twice has no effect.
		    Object [] methods = _left.getSelectedValues() ;
		    for (int i = 0; i < methods.length; i++)
		    {
			if (!_methods.contains(methods[i]))
			    _methods.addElement(methods[i]) ;
		    }
		    // The right list is reset from the vector after each change so that it shows the new
		    // content.
		    _right.setListData(_methods) ;
		}
		else
		if (b == _remove)
		{
		    Object [] methods = _right.getSelectedValues() ;
		    for (int i = 0; i < methods.length; i++)
			_methods.remove(methods[i]) ;
		    _right.setListData(_methods) ;
		}
	    }
	} ;
    
	addComponentListener(new ComponentAdapter() {
	    public void componentResized(ComponentEvent ev)
	    {
		Component me = ev.getComponent() ;
		// Each list gets half of the width left after the button column and a 20-pixel margin,
		// clamped at zero; for example, 500 wide with a 60-pixel button leaves 420, so 210 per
		// list.
		int width = me.getWidth()
		    - _add.getWidth() - 20 ;
		if (width < 0) width = 0 ;
		Dimension dim = new Dimension(width/2, me.getHeight()) ;
		_leftS.setPreferredSize(dim) ;
		_rightS.setPreferredSize(dim) ;
		// New preferred sizes take effect only after the layout is redone, which is why invalidate
		// and validate run before repaint.
		me.invalidate() ;
		me.validate() ;
		me.repaint() ;
	    }
	}) ;

	_add.addActionListener(l) ;
	_remove.addActionListener(l) ;
	_add.setToolTipText("Add selected method(s)") ;
	_remove.setToolTipText("Remove selected method(s)") ;
	// Setting any tooltip text registers the lists with Swing's tooltip manager, so
	// MethodList.getToolTipText(MouseEvent) gets called; that override never returns this
	// placeholder text.
	_left.setToolTipText("x") ;
	_right.setToolTipText("x") ;
    }

    /**
     * Object's Class, looked up on first use in setClass and then reused as the stop class for
     * introspection.
     */
    private static Class objectClass ;

    /** 
     * @param npr if true, static methods are listed as well
     * @param all if true, all listed methods are added to the selection
     */
    public void setClass(Class clz, boolean npr, boolean all)
	throws Exception
    {
	_clz = clz ;

	// For a class, introspection stops at Object, so Object's own methods are not listed; an
	// interface is introspected whole.
	MethodDescriptor[] md =
	    (clz.isInterface() ?
	     Introspector.getBeanInfo(clz) :
	     Introspector.getBeanInfo(clz,
				      objectClass != null ? objectClass
				      :
				      (objectClass = classForName("java.lang.Object")))).getMethodDescriptors() ;

	Vector filtered = new Vector(md.length) ;
	for (int i = 0; i < md.length; i++)
	{
	    if (npr)
		filtered.addElement(new MethodDescriptorWrapper(md[i])) ;
	    else
	    {
		// Skip public static
		if (!Modifier.isStatic(md[i].getMethod().getModifiers()))
		    filtered.addElement(new MethodDescriptorWrapper(md[i])) ;
	    }
	}

	// Throws when nothing passes the filter, before either list changes, although _clz has already
	// been replaced at that point.
	if (filtered.size() == 0)
	{
	    throw new RuntimeException
		(clz.toString() + " has no "
		 + "public methods") ;
	}
	
	_left.setListData(filtered) ;
	// The earlier selection is cleared here, and with all set it takes the filtered methods, which
	// the right list then shows.
	_methods.removeAllElements() ;
	if (all) _methods.addAll(filtered) ;
	_right.setListData(_methods) ;
    }

    public void done() {
	// With nothing selected, only an error dialog is shown and the page stays open.
	if (_methods.size() == 0)
	{
	    JOptionPane.showMessageDialog(this,
					  "No methods added",
					  "Error",
					  JOptionPane.ERROR_MESSAGE) ;
	}
	else
	{
	    // Get package
	    String pkg = (String)JOptionPane.showInputDialog
		(this, "Package:", "Select target package",
		 JOptionPane.QUESTION_MESSAGE, null, null,
		 (_clz.getPackage() == null ? "" : _clz.getPackage().getName())) ;

	    // Null means the package dialog was cancelled; an empty string is accepted and produces a
	    // file without a package line.
	    if (pkg == null)
		return ;

	    // get new name
	    JFileChooser fc = new JFileChooser() ;
	    fc.setDialogTitle("Save as RMI") ;
	    String userdir = System.getProperty("user.dir") ;
	    if (!userdir.endsWith(File.separator))
		userdir += File.separator ;
	    // The default file is the simple class name plus _REMOTE.java in the working directory;
	    // for example, a.b.Foo gives Foo_REMOTE.java.
	    String clzname = _clz.getName() ;
	    int si = clzname.lastIndexOf(".") ;
	    if (si != -1) clzname = clzname.substring(si+1) ;
	    fc.setSelectedFile(new File(userdir + clzname+"_REMOTE.java")) ;
	    fc.setFileFilter(new FileFilter() {

		public boolean accept(File f) {
		    return f.getName().endsWith(".java") ;
		}
		
		public String getDescription() {
		    return "Java (*.java)" ;
		}
	    }) ;

	    int status ;
	    // The save dialog comes back after an invalid name. It ends on cancel, on a declined
	    // overwrite, or after one write attempt.
	    do {
		status = fc.showSaveDialog(this) ;

		if (status == JFileChooser.CANCEL_OPTION)
		    return ;

		File f = fc.getSelectedFile() ;

		// Only names ending in .java are accepted, because the interface name is the file name
		// minus that five-character suffix.
		if (f.getName() == null || f.getName().length() == 0
		    || !f.getName().endsWith(".java"))
		{
		    JOptionPane.showMessageDialog(this,
						  "Invalid file name",
						  "Error",
						  JOptionPane.ERROR_MESSAGE) ;
		}
		else
		{
		    if (f.exists())
		    {
			String opt[] = {"OK", "Cancel"} ;
			int s = JOptionPane.showOptionDialog(this,
							     "File exists. Replace?",
							     "Save as RMI",
							     JOptionPane.OK_CANCEL_OPTION,
							     JOptionPane.QUESTION_MESSAGE,
							     null,
							     opt,
							     opt[0]) ;

			if (s != JOptionPane.OK_OPTION)
			    return ;
		    }

		    try {
			// For example, Foo_REMOTE.java yields the interface name Foo_REMOTE; an I/O failure is
			// shown in a dialog and is not rethrown.
			writeRMI(f,
				 pkg, 
				 f.getName().substring(0, f.getName().length() - 5)) ;
		    } catch (IOException ioe) {
			JOptionPane.showMessageDialog(this,
						      "I/O exception: " + ioe.getMessage(),
						      "Error",
						      JOptionPane.ERROR_MESSAGE) ;
		    }
		    return ;
		}
	    }
	    while (status != JFileChooser.CANCEL_OPTION) ;
	}
    }

    public void writeRMI(File f, String pkgname, String clzname)
	throws IOException
    {
	FileOutputStream out = new FileOutputStream(f) ;
	PrintWriter writer = new PrintWriter(out) ;

	if (pkgname.length() > 0)
	    writer.println("package " + pkgname + ";") ;
	writer.println() ;

	writer.print("public interface " + clzname) ;
	writer.println(" extends java.rmi.Remote") ;
	writer.println("{") ;

	// Each method becomes one line with its return type, name, parameters named arg0, arg1 and so
	// on, its declared exceptions, and java.rmi.RemoteException last; for example, int add(int,
	// int) throws IOException becomes int add(int arg0, int arg1) throws java.io.IOException,
	// java.rmi.RemoteException;
	for (int i = 0, len = _methods.size(); i < len; i++)
	{
	    MethodDescriptorWrapper mdw =
		(MethodDescriptorWrapper)_methods.elementAt(i) ;

	    Method m = mdw.desc.getMethod() ;

	    writer.print("    " + getClassName(m.getReturnType())) ;
	    writer.print(" " + m.getName() + "(") ;

	    Class [] pts = m.getParameterTypes() ;

	    for (int j = 0; j < pts.length; j++)
	    {
		writer.print(getClassName(pts[j]) + " arg" + j) ;
		if (j != pts.length - 1)
		    writer.print(", ") ;
	    }

	    writer.print(") throws ") ;

	    Class [] et = m.getExceptionTypes() ;

	    for (int j = 0; j < et.length; j++)
	    {
		writer.print(et[j].getName() + ", ") ;
	    }
	    writer.println("java.rmi.RemoteException;") ;
	}

	writer.println("}") ;
	writer.flush() ;
	out.close() ;

	System.out.println("wrote " + f) ;
	// After the file is written the whole process exits with status 0, so a successful done never
	// returns to the wizard.
	System.exit(0) ;

    }

    /**
     * This page is the last one, so Next is off while Back, Done and Cancel stay on.
     */
    public boolean getEnableNext()
    {
	return false ;
    }

    public boolean getEnableBack()
    {
	return true ;
    }

    public boolean getEnableDone()
    {
	return true ;
    }

    public boolean getEnableCancel()
    {
	return true ;
    }

    public String getName()
    {
	// Before setClass runs, the title reads "Select methods from class".
	return "Select methods from " + (_clz == null ? "class" : _clz.getName()) ;
    }

    /**
     * JList's default renderer uses toString, so the lists show each method's display name.
     */
    private static class MethodDescriptorWrapper {

	private final MethodDescriptor desc ;

	MethodDescriptorWrapper(MethodDescriptor desc)
	{
	    this.desc = desc ;
	}

	public String toString()
	{
	    return desc.getDisplayName() ; 
	}
    }


    private static class MethodList
	extends JList
    {
	public String getToolTipText(MouseEvent event)
	{
	    // locationToIndex gives -1 for an empty list and otherwise the nearest row, whose
	    // signature becomes the tooltip, such as public int add(int,int).
	    int si = locationToIndex(event.getPoint()) ;

	    if (si != -1)
	    {
		MethodDescriptorWrapper mw = (MethodDescriptorWrapper)getModel().getElementAt(si) ;
		Method method = mw.desc.getMethod() ;
		String r = "public " + getClassName(method.getReturnType()) ;
		r += " " + method.getName() ;
		r += "(" ;

		Class [] pts = method.getParameterTypes() ;
		for (int i = 0; i < pts.length; i++)
		{
		    r += getClassName(pts[i]) ;
		    if (i != pts.length - 1)
			r += "," ;
		}
		r += ")" ;
		
		return r ;
	    }
	    // Returning null tells Swing to show no tooltip.
	    return null ;
	}    
    }

    /**
     * Arrays are rendered by recursing on the component type, so a two-dimensional String array
     * becomes java.lang.String[][] rather than the form Class.getName gives.
     */
    public static String getClassName(Class clz)
    {
	return (clz.isArray() ?
		(getClassName(clz.getComponentType()) + "[]") :
		clz.getName()) ;
    }

    /**
     * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError so that
     * callers need not catch it.
     */
    static Class classForName(String name)
    {
	try {
	    return Class.forName(name) ;
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage()) ;
	}
    }
}
