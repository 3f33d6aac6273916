/*
 * Base for wizard pages: a JPanel using BorderLayout with a 10-pixel horizontal gap, abstract
 * getters saying which navigation buttons are enabled, and overridable allow and done hooks that
 * default to true and doing nothing.
 */
package com.syrorio.jbroker.tools.java2rmi;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public abstract class Wizard
extends JPanel {

    public Wizard()
    {
	final BorderLayout layout = new BorderLayout() ;
	layout.setHgap(10) ;
	setLayout(layout) ;
    }

    public boolean		allowNext()	{ return true; }
    public boolean		allowBack()	{ return true; }
    public boolean		allowDone()	{ return true; }

    public abstract boolean getEnableNext() ;
    public abstract boolean getEnableBack() ;
    public abstract boolean getEnableDone() ;
    public abstract boolean getEnableCancel() ;

    public void	done() {}
}
