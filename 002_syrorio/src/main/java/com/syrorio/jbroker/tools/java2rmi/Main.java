/*
 * Entry point of the java2rmi tool: parses the command line and then either converts one named
 * class directly or runs a Swing wizard. With a class argument and the file option, it introspects
 * the class through the MethodWizard, writes the generated source and exits without showing a
 * window. With a class argument alone, the wizard has only the method step; with none, the class
 * step comes first. The steps share one frame: gui must run before setWizard, which rebuilds the
 * step panel and button row, while next, back and done move an index through the step array.
 */
package com.syrorio.jbroker.tools.java2rmi;

import com.syrorio.jbroker.util.CommandArg;
import com.syrorio.jbroker.util.CommandLine;
import com.syrorio.jbroker.util.Copyright;
import com.syrorio.jbroker.util.Messages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

public class Main extends JPanel
    {
    /**
     * The constructor does all the work, including calling System.exit on errors.
     */
    public static void main(String[] args)
        {
        new Main(args);
        }

    public Main(String[] args)
        {
        // A parse failure prints the usage text and exits with status 1.
        if( !parseArguments(args) )
            {
            System.err.println(_usage);
            System.exit(1);
            }

        boolean doStatics = (_cmdline.getArg("static") != null);

        // At most one trailing argument, the class name, is accepted.
        String[] targs = _cmdline.getTralingArguments();

        if( targs.length > 1 )
            {
            System.err.println(_usage);
            System.exit(1);
            }

        Wizard[] wizards = null;

        if( targs.length == 1 )
            {
            try
                {
                // Class.forName uses the loader of this class, so the named class must be on the
                // tool's own class path.
                Class c = Class.forName(targs[0]);

                // Caches java.rmi.Remote in remoteClass on first use. A class that already
                // implements it is rejected with status 1.
                if( (remoteClass == null ? remoteClass = classForName("java.rmi.Remote") : remoteClass).isAssignableFrom(c) )
                    {
                    System.err.println(_msgs.get("java2rmi.error.already.remote", targs[0]));
                    System.exit(1);
                    }

                String ofile = null;

                // The value of the file option may come back as a String or a String[]; of an
                // array, only the first element is used.
                Object tmp = _cmdline.getArgs().get("file");

                if( tmp != null )
                    {
                    if( tmp instanceof String )
                        ofile = (String)tmp;
                    else
                        ofile = ((String[])tmp)[0];
                    }

                boolean doFile = (ofile != null);
                
                try
                    {
                    _methWiz.setClass(c, doStatics, doFile);
                    }
                catch(Exception e)
                    {
                    System.err.println(_msgs.get("java2rmi.error.introspection.failed", targs[0], e.getMessage()));
                    System.exit(1);
                    }

                // Example: class "com.x.Foo" with file "out/FooRMI" gives package "com.x", file
                // "out/FooRMI.java" and base name "FooRMI". A class in the default package gives
                // an empty package.
                if( doFile )
                    {
                    try
                        {
                        int dot_pos = targs[0].lastIndexOf(".");
                        String pkg = (dot_pos == -1 ? "" : targs[0].substring(0,dot_pos));

                        if( !ofile.endsWith(".java") )
                            ofile = ofile + ".java";

                        File jfile = new File(ofile);

                        // Removes the 5-character ".java" suffix, which the steps above guarantee
                        // is present.
                        String bname = jfile.getName().substring(0, jfile.getName().length() - 5);

                        _methWiz.writeRMI(jfile, pkg, bname);
                        }
                    catch(IOException e)
                        {
                        // An I/O failure is only printed, and the process still exits with status
                        // 0 below.
                        System.err.println("I/O exception: " + e.getMessage());
                        }

                    System.exit(0);
                    }

                wizards = new Wizard[] { _methWiz };
                }
            catch(ClassNotFoundException e)
                {
                System.err.println(_msgs.get("java2rmi.error.class.not.found", targs[0]));
                System.exit(1);
                }
            }
        else
            {
            // Without a class argument the class step comes first, and its allowNext feeds the
            // method wizard.
            wizards = new Wizard[] { new ClassWizard(_methWiz), _methWiz };
            }

        // gui must run before setWizard, because it creates the _panel that setWizard clears and
        // fills.
        gui();

        setWizards(wizards);

        setWizard(wizards[0]);
        }

    /**
     * Declares the options help, static and file; the constructor later reads the value of file
     * from getArgs. Returns false when parsing fails.
     */
    boolean parseArguments(String[] argv)
        {
        CommandArg[] args = {
            new CommandArg( "help", false, 0, 0),
            new CommandArg( "static", false, 0, 0),
            new CommandArg( "file", false, 1, 1)
            };

        _cmdline = new CommandLine( "java2rmi", args, _usage, "-", false );

        return _cmdline.parse( argv, System.err );
        }

    public void gui()
        {
        // Initialize JFrame
        _frame.getContentPane().setLayout(new BorderLayout());
        _frame.setTitle(_msgs.get("java2rmi.gui.title"));
        
        // Define main panel
        BorderLayout bl = new BorderLayout();
        bl.setVgap(10);
        setLayout(bl);

        // define button actions
        ActionListener al = new ActionListener()
            {
            // One listener serves all four buttons and dispatches on which button fired. Cancel
            // exits at once.
            public void actionPerformed(ActionEvent e)
                {
                JButton b = (JButton)e.getSource();

                if(b == _nextB) next();
                else if(b == _backB) back();
                else if(b == _cancelB) System.exit(0);
                else if(b == _doneB) done();
                }
            };

        // add listeners
        _nextB.addActionListener(al);
        _backB.addActionListener(al);
        _cancelB.addActionListener(al);
        _doneB.addActionListener(al);

        // set tool tips
        _nextB.setToolTipText(_msgs.get("java2rmi.gui.next.tip"));
        _backB.setToolTipText(_msgs.get("java2rmi.gui.back.tip"));
        _cancelB.setToolTipText(_msgs.get("java2rmi.gui.cancel.tip"));
        _doneB.setToolTipText(_msgs.get("java2rmi.gui.done.tip"));

        // set title font
        _titleL.setFont(new Font("Helvetica", Font.PLAIN, 24));

        // create overall panel with buttons and separator at bottom
        Container overallP = new JPanel(new BorderLayout());

        Container buttonP = _buttons;

        overallP.add(buttonP, BorderLayout.EAST);

        overallP.add(new JSeparator(), BorderLayout.NORTH);
        
        // create sub panel with gui for current step
        BorderLayout bl2 = new BorderLayout();
        bl2.setHgap(10);
        
        _panel = new JPanel(bl2);

        add(_panel);
        add(overallP, BorderLayout.SOUTH);

        setBorder(new EmptyBorder(6,6,6,6));

        // Closing the window ends the process, just as Cancel does.
        _frame.addWindowListener(new WindowAdapter()
            {
            public void windowClosing(WindowEvent e)
                {
                System.exit(0);
                }
            });

        _frame.setSize(new Dimension(450, 300));

        _frame.getContentPane().add(this);

        _frame.setVisible(true);
        }

    public void setWizards(Wizard[] panels)
        {
        _panels = panels;
        }

    /**
     * Advances only when the current step's allowNext agrees. Calling this on the last step
     * throws.
     */
    public void next()
        {
        if( _index == _panels.length-1 )
            throw new RuntimeException("exhausted panels");
        
        if( _panels[_index].allowNext() )
            setWizard( _panels[++_index] );
        }

    public void back()
        {
        // Going back skips allowNext. Calling this on the first step throws.
        if( _index == 0 )
            throw new RuntimeException("back panel doesn't exist");

        setWizard( _panels[--_index] );
        }

    public void done()
        {
        // Done is delegated to the step currently shown.
        _panels[_index].done();
        }

    /**
     * Rebuilds the step area from the step's getName title and its panel. It then re-adds only the
     * buttons the step enables, in the order Back, Next, Done, Cancel.
     */
    public void setWizard(Wizard wiz)
        {
        _panel.removeAll();

        _titleL.setText(wiz.getName());
        _titleL.setForeground(new Color(128, 128, 192));

        Container titlePanel = new JPanel(new BorderLayout());

        titlePanel.add(_titleL, BorderLayout.NORTH);
        titlePanel.add(new JSeparator());

        BorderLayout titleBL = new BorderLayout();
        titleBL.setVgap(10);

        Container wizpanel = new JPanel(titleBL);

        wizpanel.add(titlePanel, BorderLayout.NORTH);
        wizpanel.add(wiz);

        _panel.add(wizpanel);

        _buttons.removeAll();

        if( wiz.getEnableBack() )
            _buttons.add(_backB);

        if( wiz.getEnableNext() )
            _buttons.add(_nextB);

        if( wiz.getEnableDone() )
            _buttons.add(_doneB);

        if( wiz.getEnableCancel() )
            _buttons.add(_cancelB);

        // validate and repaint lay out and redraw the components replaced while the frame is
        // visible.
        validate();
        repaint();
        }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can be
     * used inside field initializers and expressions.
     */
    static Class classForName(String name)
        {
        try
            {
            return Class.forName(name);
            }
        catch(ClassNotFoundException e)
            {
            throw new NoClassDefFoundError(e.getMessage());
            }
        }

    /**
     * Shared message table, also used by ClassWizard. It must be initialized before _usage, which
     * reads from it, because static initializers run in declaration order. mainClass has no
     * initializer, so the value stored here is not reset later.
     */
    public static final Messages _msgs = new Messages(Main.mainClass == null ? (Main.mainClass = classForName("com.syrorio.jbroker.tools.java2rmi.Main")) : Main.mainClass);
    private static final String _usage = _msgs.get("java2rmi.usage") + Copyright._copyright + "\n";

    private static CommandLine _cmdline;

    private Wizard[] _panels;
    /**
     * Index of the shown step in _panels. It starts at 0, matching setWizard(wizards[0]) in the
     * constructor.
     */
    private int _index;

    private JPanel _panel = null;

    /**
     * Created with each Main and shared with ClassWizard, which hands it the selected class.
     */
    private final MethodWizard _methWiz = new MethodWizard();
    private final JFrame _frame = new JFrame();
    private final JPanel _buttons = new JPanel();
    private final JLabel _titleL = new JLabel();
    private final JButton _nextB = new JButton(_msgs.get("java2rmi.gui.next"));
    private final JButton _backB = new JButton(_msgs.get("java2rmi.gui.back"));
    private final JButton _cancelB = new JButton(_msgs.get("java2rmi.gui.cancel"));
    private final JButton _doneB = new JButton(_msgs.get("java2rmi.gui.done"));

    static Class remoteClass;
    static Class mainClass;
    }
