package com.i2.ds.install.tools.server;

import com.i2.ds.core.sharedimages.XLImages;
import com.i2.plaf.frog.i2LookAndFeel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//////////////////////////////////////////////////////////////////////////////////////
//
// Purpose: main display
//
//////////////////////////////////////////////////////////////////////////////////////
public class VerEdGuiFrame extends JFrame
{
  // Locale String Keys
  private String Title = "VEGF_Title";
  /**
   * These fields hold resource-bundle keys rather than display text; each one is resolved through
   * VerEdGuiLocale when it is used.
   */
  private String File = "VEGF_File";
  private String File_Mnemonic = "VEGF_File_Mnemonic";
  private String Save = "VEGF_Save";
  private String Save_Mnemonic = "VEGF_Save_Mnemonic";
  private String SaveAs = "VEGF_SaveAs";
  private String SaveAs_Mnemonic = "VEGF_SaveAs_Mnemonic";
  private String SaveAsDot = "VEGF_SaveAsDot";
  private String Exit = "VEGF_Exit";
  private String Exit_Mnemonic = "VEGF_Exit_Mnemonic";
  private String ExitDot = "VEGF_ExitDot";
  private String Help = "VEGF_Help";
  private String Help_Mnemonic = "VEGF_Help_Mnemonic";
  private String Info = "VEGF_Info";
  private String Info_Mnemonic = "VEGF_Info_Mnemonic";
  private String InfoDot = "VEGF_InfoDot";
  private String About = "VEGF_About";
  private String About_Mnemonic = "VEGF_About_Mnemonic";
  private String AboutDot = "VEGF_AboutDot";
  /**
   * The *AC keys serve two purposes: they are the action command strings, and they are the keys
   * for the tooltip and status-bar text.
   */
  private String SaveAC = "VEGF_SaveAC";
  private String SaveAsAC = "VEGF_SaveAsAC";
  private String ExitAC = "VEGF_ExitAC";
  private String InfoAC = "VEGF_InfoAC";
  private String AboutAC = "VEGF_AboutAC";
  private String ReadyStatus = "VEGF_ReadyStatus";
  private String ConfirmExit = "VEGF_ConfirmExit";
  private String ConfirmSaveChange = "VEGF_ConfirmSaveChange";
  private String SaveChange = "VEGF_SaveChange";
  private String SaveAsMsg1 = "VEGF_SaveAsMsg1";
  private String SaveAsMsg2 = "VEGF_SaveAsMsg2";
  private String SaveAsMsg3 = "VEGF_SaveAsMsg3";
  private String SaveAsMsg4 = "VEGF_SaveAsMsg4";
  private String SaveAsMsg5 = "VEGF_SaveAsMsg5";
  private String SaveAsMsg6 = "VEGF_SaveAsMsg6";

  //hold all components
  BorderLayout borderLayout1 = null;
  BorderLayout borderLayout2 = null;
  public VerEdTab veTab = null;

  JMenuBar menuBar1 = null;
  JMenu menuFile = null;
  public JMenuItem menuFileSave = null;
  public JMenuItem menuFileSaveAs = null;
  public JMenuItem menuFileExit = null;
  JMenu menuHelp = null;
  JMenuItem menuHelpInfo = null;
  JMenuItem menuHelpAbout = null;
  JPanel statusBarPane = null;
  JLabel statusBar = null;
  JToolBar toolBar = null;
  JButton buttonFileSave = null;
  JButton buttonFileSaveAs = null;
  JButton buttonFileExit = null;
  JButton buttonHelpInfo = null;
  JButton buttonHelpAbout = null;

  /**
   * The listeners are created in the field initializers, so they exist before jbInit attaches them
   * to the controls.
   */
  VerEdActionListener actionListener = new VerEdActionListener();
  VerEdMenuChangeListener menuChangeListener = new VerEdMenuChangeListener();
  VerEdButtonChangeListener buttonChangeListener = new VerEdButtonChangeListener();

  //Construct the frame
  public VerEdGuiFrame()
  {
    // Any exception thrown during setup is only printed, so the frame can still be returned with
    // only part of its components built.
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception
  {
    try
    {
        // The look and feel is set before any component is created, so the components pick up its
        // UI delegates.
        UIManager.setLookAndFeel(new i2LookAndFeel());
    }
    catch(Exception e) {e.printStackTrace();}
    
    // for icons
    XLImages xliImage = new XLImages();
    // The icon is found relative to the XLImages class, so explore.gif must sit in that class's
    // package.
    setIconImage(new ImageIcon(xliImage.getClass().getResource("explore.gif")).getImage());

    borderLayout1 = new BorderLayout();
    borderLayout2 = new BorderLayout();
    menuBar1 = new JMenuBar();
    menuFile = new JMenu();
    menuFileSave = new JMenuItem();
    menuFileSaveAs = new JMenuItem();
    menuFileExit = new JMenuItem();
    menuHelp = new JMenu();
    menuHelpInfo = new JMenuItem();
    menuHelpAbout = new JMenuItem();
    statusBarPane = new JPanel();
    statusBar = new JLabel();
    toolBar = new JToolBar();
    buttonFileSave = new JButton();
    buttonFileSaveAs = new JButton();
    buttonFileExit = new JButton();
    buttonHelpInfo = new JButton();
    buttonHelpAbout = new JButton();
    
    // add border to Status Bar
    statusBarPane.setBorder(BorderFactory.createEtchedBorder());
    
    // attach border layout to Status Bar
    statusBarPane.setLayout(borderLayout1);

    // attach border layout to main frame container
    this.getContentPane().setLayout(borderLayout2);

    // set frame at startup
    this.setSize(new Dimension(560, 460));
    
    // set title
    this.setTitle(VerEdGuiLocale.getLocaleString(Title));
    
    
    /* ************************************ Menu ******************************** */
    // set File Display Name From Locale Property
    String MenuFile = VerEdGuiLocale.getLocaleString(File);
    menuFile.setText(MenuFile);
    
    // set File Display Mnemonic From Locale Property
    String MenuFileMnemonic = VerEdGuiLocale.getLocaleString(File_Mnemonic);
    // Only the first character of the locale value becomes the mnemonic, and an empty value throws
    // StringIndexOutOfBoundsException.
    menuFile.setMnemonic(MenuFileMnemonic.charAt(0));
    
    // set Save Display Name From Locale Property
    String _Save = VerEdGuiLocale.getLocaleString(Save);
    menuFileSave.setText(_Save);
    
    // sets file save Action Command
    menuFileSave.setActionCommand(SaveAC);
      
    // set Save Display Mnemonic From Locale Property
    String MenuFileSaveMnemonic = VerEdGuiLocale.getLocaleString(Save_Mnemonic);
    menuFileSave.setMnemonic(MenuFileSaveMnemonic.charAt(0));
  
    // sets menu change listener 
    menuFileSave.addChangeListener(menuChangeListener);
   
    // set Save Text of button From Locale Property
    buttonFileSave.setText(_Save);
   
    // sets file save Action Command
    buttonFileSave.setActionCommand(SaveAC);
    
    // set Save Mnemonic of button From Locale Property
    buttonFileSave.setMnemonic(MenuFileSaveMnemonic.charAt(0));

    // set Save Tool Tips
    String ToolTipSave = VerEdGuiLocale.getLocaleString(SaveAC);  
    // The SaveAC key also supplies the tooltip text and, through the change listener, the text
    // shown in the status bar.
    buttonFileSave.setToolTipText(ToolTipSave);
  
    // sets change listener 
    buttonFileSave.addChangeListener(buttonChangeListener);
  
  
    // set Save As Display Name From Locale Property
    String SaveAsDot_Locale = VerEdGuiLocale.getLocaleString(SaveAsDot);
    // The menu uses the SaveAsDot text, while the button uses the plain SaveAs text.
    menuFileSaveAs.setText(SaveAsDot_Locale);

    // sets save as Action Command
    menuFileSaveAs.setActionCommand(SaveAsAC);

    // set Save As Display Mnemonic From Locale Property
    String MenuFileSaveAsMnemonic = VerEdGuiLocale.getLocaleString(SaveAs_Mnemonic);
    menuFileSaveAs.setMnemonic(MenuFileSaveAsMnemonic.charAt(0));
    
    // sets menu change listener 
    menuFileSaveAs.addChangeListener(menuChangeListener);
    
    // set Save As Text of button From Locale Property
    String _SaveAs = VerEdGuiLocale.getLocaleString(SaveAs);
    buttonFileSaveAs.setText(_SaveAs);

    // sets save as Action Command
    buttonFileSaveAs.setActionCommand(SaveAsAC);
    
    // set Save As Mnemonic of button From Locale Property
    buttonFileSaveAs.setMnemonic(MenuFileSaveAsMnemonic.charAt(0));
    
    // set Save As Tool Tips
    String ToolTipSaveAs = VerEdGuiLocale.getLocaleString(SaveAsAC);  
    buttonFileSaveAs.setToolTipText(ToolTipSaveAs);
    
    // sets change listener 
    buttonFileSaveAs.addChangeListener(buttonChangeListener);
  
  
    // set Exit Display Name From Locale Property
    String Exit_Locale = VerEdGuiLocale.getLocaleString(ExitDot);
    menuFileExit.setText(Exit_Locale);
    
    // sets exit Action Command
    menuFileExit.setActionCommand(ExitAC);
   
    // set Exit Display Mnemonic From Locale Property
    String MenuFileExitMnemonic = VerEdGuiLocale.getLocaleString(Exit_Mnemonic);
    menuFileExit.setMnemonic(MenuFileExitMnemonic.charAt(0));
    
    // sets menu change listener 
    menuFileExit.addChangeListener(menuChangeListener);
    
    // sets exit action listener
    menuFileExit.addActionListener(actionListener);
  
    // set Exit Text of button From Locale Property
    String _Exit = VerEdGuiLocale.getLocaleString(Exit);
    buttonFileExit.setText(_Exit);
    
    // sets exit Action Command
    buttonFileExit.setActionCommand(ExitAC);

    // set Exit Mnemonic of button From Locale Property
    buttonFileExit.setMnemonic(MenuFileExitMnemonic.charAt(0));
    
    // set Exit Tool Tips
    String ToolTipExit = VerEdGuiLocale.getLocaleString(ExitAC);  
    buttonFileExit.setToolTipText(ToolTipExit);
    
    // sets change listener 
    buttonFileExit.addChangeListener(buttonChangeListener);

    // sets exit action listener
    buttonFileExit.addActionListener(actionListener);
  
    // set Help Name From Locale Property
    String MenuHelp = VerEdGuiLocale.getLocaleString(Help);
    menuHelp.setText(MenuHelp);

    // set Help Mnemonic From Locale Property
    String MenuHelpMnemonic = VerEdGuiLocale.getLocaleString(Help_Mnemonic);
    menuHelp.setMnemonic(MenuHelpMnemonic.charAt(0));
        
    // set Info Display Name From Locale Property
    String InfoDot_Locale = VerEdGuiLocale.getLocaleString(InfoDot);
    menuHelpInfo.setText(InfoDot_Locale);
    
    // sets info Action Command
    menuHelpInfo.setActionCommand(InfoAC);

    // set Info Display Mnemonic From Locale Property
    String MenuHelpInfoMnemonic = VerEdGuiLocale.getLocaleString(Info_Mnemonic);
    menuHelpInfo.setMnemonic(MenuHelpInfoMnemonic.charAt(0));

    // sets menu change listener 
    menuHelpInfo.addChangeListener(menuChangeListener);

    // sets info action listener
    menuHelpInfo.addActionListener(actionListener);
  
    // set Info Text of button From Locale Property
    String _Info = VerEdGuiLocale.getLocaleString(Info);
    buttonHelpInfo.setText(_Info);
    
    // sets info Action Command
    buttonHelpInfo.setActionCommand(InfoAC);

    // set Info Mnemonic of button From Locale Property
    buttonHelpInfo.setMnemonic(MenuHelpInfoMnemonic.charAt(0));
    
    // set Info Tool Tips
    String ToolTipInfo = VerEdGuiLocale.getLocaleString(InfoAC);  
    buttonHelpInfo.setToolTipText(ToolTipInfo);

    // sets change listener 
    buttonHelpInfo.addChangeListener(buttonChangeListener);

    // sets info action listener
    buttonHelpInfo.addActionListener(actionListener);

    // set About Display Name From Locale Property
    String About_Locale = VerEdGuiLocale.getLocaleString(AboutDot);
    menuHelpAbout.setText(About_Locale);
    
    // sets about Action Command
    menuHelpAbout.setActionCommand(AboutAC);

    // set About Display Mnemonic From Locale Property
    String MenuHelpAboutMnemonic = VerEdGuiLocale.getLocaleString(About_Mnemonic);
    menuHelpAbout.setMnemonic(MenuHelpAboutMnemonic.charAt(0));

    // sets menu change listener 
    menuHelpAbout.addChangeListener(menuChangeListener);

    // sets about action listener
    menuHelpAbout.addActionListener(actionListener);
  
    // set About Text of button From Locale Property
    String _About = VerEdGuiLocale.getLocaleString(About);
    buttonHelpAbout.setText(_About);

    // sets about Action Command
    buttonHelpAbout.setActionCommand(AboutAC);
    
    // set About Mnemonic of button From Locale Property
    buttonHelpAbout.setMnemonic(MenuHelpAboutMnemonic.charAt(0));
    
    // set About Tool Tips
    String ToolTipAbout = VerEdGuiLocale.getLocaleString(AboutAC);  
    buttonHelpAbout.setToolTipText(ToolTipAbout);

    // sets change listener 
    buttonHelpAbout.addChangeListener(buttonChangeListener);

    // sets about action listener
    buttonHelpAbout.addActionListener(actionListener);
  
    // set Ready Status of status bar From Locale Property
    String _Ready= VerEdGuiLocale.getLocaleString(ReadyStatus);
    statusBar.setText(_Ready);

    // file menu
    menuFile.add(menuFileSave);
    menuFile.add(menuFileSaveAs);
    menuFile.add(menuFileExit);
    menuBar1.add(menuFile);

    // help menu
    menuHelp.add(menuHelpInfo);
    menuHelp.add(menuHelpAbout);
    menuBar1.add(menuHelp);

    // apply menu
    this.setJMenuBar(menuBar1);

    // add to status bar
    statusBarPane.add(statusBar, BorderLayout.CENTER);
    this.getContentPane().add(statusBarPane, BorderLayout.SOUTH);
    
    
    /* *********************************** ToolBar ****************************** */
    // file save
    toolBar.add(buttonFileSave);
    
    // file saveas
    toolBar.add(buttonFileSaveAs);
    
    // exit
    toolBar.add(buttonFileExit);
    
    // separator
    toolBar.addSeparator();
    
    // help
    toolBar.add(buttonHelpInfo);
    
    // help about
    toolBar.add(buttonHelpAbout);
    this.getContentPane().add(toolBar, BorderLayout.NORTH);
    
    // sets main panel
    veTab = new VerEdTab();
    
    // add border 
    veTab.setBorder(BorderFactory.createEtchedBorder());
    
    // veTab is created last and fills the centre region, between the toolbar in NORTH and the
    // status bar in SOUTH.
    this.getContentPane().add(veTab, BorderLayout.CENTER);
  }
  //File | Exit action performed
  void fileExit_ActionPerformed(ActionEvent e)
  {
    // The application exits only after the user chooses Yes; choosing No or closing the dialog
    // keeps it running.
    if (exitConfirmation())
      System.exit(0);
  }
  //Help | About action performed
  void helpAbout_ActionPerformed(ActionEvent e)
  {
    String About_Locale = VerEdGuiLocale.getLocaleString(About);
    // sets about panel for dialog
    JOptionPane.showMessageDialog(this, new VerEdGuiFrameAbout(), About_Locale, JOptionPane.PLAIN_MESSAGE);
  }
  
  //Help | Info action performed
  void helpInfo_ActionPerformed(ActionEvent e)
  {
    String Info_Locale = VerEdGuiLocale.getLocaleString(Info);
    // sets Info panel for dialog
    JOptionPane.showMessageDialog(this, new VerEdHelpPane(), Info_Locale, JOptionPane.INFORMATION_MESSAGE);
  }

    /**
     * This is not called from the constructor, so closing the window ends the JVM only if a caller
     * has added this listener. When it has, the window exits without asking for confirmation.
     */
    public void addWindowCloseListener()
    {
    // add listener to exit when close window
      addWindowListener(new WindowAdapter()
      {
           public void windowClosing(WindowEvent evt)
      {
        System.exit(0);
      }
    });
    }

    // user confimation for exit
    public boolean exitConfirmation()
    {
        // Closing the dialog returns CLOSED_OPTION, which is treated the same as No.
        if (JOptionPane.showConfirmDialog(this, 
                                  VerEdGuiLocale.getLocaleString(ConfirmExit), 
                  VerEdGuiLocale.getLocaleString(Exit), 
                  JOptionPane.YES_NO_OPTION, 
                  JOptionPane.WARNING_MESSAGE ) == JOptionPane.YES_OPTION)
        { 
          return true;
        }
        else
          return false;
    }
    
    
    // user confimation for save changes
    public boolean saveConfirmation()
    {
        // Returns true only for Yes; No and closing the dialog both return false.
        if (JOptionPane.showConfirmDialog(this, 
                                  VerEdGuiLocale.getLocaleString(ConfirmSaveChange), 
                                  VerEdGuiLocale.getLocaleString(SaveChange), 
                                  JOptionPane.YES_NO_OPTION, 
                                  JOptionPane.WARNING_MESSAGE ) == JOptionPane.YES_OPTION)
            return true; 
        else
          return false;  
    }
    
    // method to get main tabbed panel
    public VerEdTab getVeTab()
    {
      return veTab;  
    }
    
    // get file > save for table panel
    public JMenuItem getFileSaveMenu()
    {
      return menuFileSave;  
    }
    
    // get file > save as for table panel
    public JMenuItem getFileSaveAsMenu()
    {
      return menuFileSaveAs;  
    }
    
    // get file > save button for table panel
    public JButton getFileSaveButton()
    {
      return buttonFileSave;  
    }
    
    // get file > save as button for table panel
    public JButton getFileSaveAsButton()
    {
      return buttonFileSaveAs;  
    }

    // sets up save as panel
    public String showSaveAsPanel(String aOldName)
    {
       String NewName;

       // These fields are final so the dialog message array can refer to them; the old name is
       // shown read-only.
       final JTextField OldFileName = new JTextField (40);
       final JTextField NewFileName = new JTextField (40);

       // Get Messages From Locale Properties
       String Msg1 = VerEdGuiLocale.getLocaleString(SaveAsMsg1);
       String Msg2 = VerEdGuiLocale.getLocaleString(SaveAsMsg2);
       String Msg3 = VerEdGuiLocale.getLocaleString(SaveAsMsg3);
       String Msg4 = VerEdGuiLocale.getLocaleString(SaveAsMsg4);
       String Msg5 = VerEdGuiLocale.getLocaleString(SaveAsMsg5);
       String Msg6 = VerEdGuiLocale.getLocaleString(SaveAsMsg6);

       // set message
       Object[] message =
       {
           Msg1,
           Msg2,
            Msg3,
       Msg4,
       Msg5,
       OldFileName,
       Msg6,
       NewFileName
       };

       // initilize save as frame
       OldFileName.setText(aOldName);
       OldFileName.setEditable(false);
       // The new-name field starts out holding the old name, so pressing OK without editing
       // returns the old name unchanged.
       NewFileName.setText(aOldName);


       // sets up JOptionPane
       JOptionPane SaveAsDialog = new JOptionPane(message,
                                                  JOptionPane.QUESTION_MESSAGE,
                                                  JOptionPane.OK_CANCEL_OPTION);
       JDialog dialog = SaveAsDialog.createDialog(this, VerEdGuiLocale.getLocaleString(SaveAs));
       // The dialog is modal, so show() blocks until the user dismisses it.
       dialog.show();

       Object selectedValue = SaveAsDialog.getValue();
       boolean Loop = true;

       // get result
       if(selectedValue == null || ((Integer)selectedValue).intValue() != JOptionPane.OK_OPTION)
       {
           NewName = null;
       }
       else
       {
           // get name
           NewName = NewFileName.getText();
           // An empty name shows the same dialog again until the user enters a non-empty name or
           // cancels.
           while (Loop)
           {
               // check input value
               if (!NewName.equals(""))
               {
                   Loop = false;
               }
               else
               {
                   // show again and wait
                    SaveAsDialog.setValue(JOptionPane.UNINITIALIZED_VALUE);
                    dialog.show();
                    selectedValue = SaveAsDialog.getValue();

                   if (selectedValue != null && ((Integer)selectedValue).intValue() == JOptionPane.OK_OPTION)
                   {
                       NewName = NewFileName.getText();
                   }
                   else
                   {
                       Loop = false;
                       NewName = null;
                   }
               }
           }
       }
       // release the dialog
       dialog.dispose();

       return NewName;
    }  
  
    /**
     * Shows the button's status text while the pointer is over it or it is being pressed, and the
     * Ready text otherwise.
     */
    class VerEdButtonChangeListener implements ChangeListener
    {
      public void stateChanged (ChangeEvent aEvent)
      {
        JButton SourceButton = (JButton)aEvent.getSource ();
        ButtonModel model = SourceButton.getModel ();
    
        // if button active, shows appropriate Status
        if (model.isArmed () || model.isRollover () || model.isPressed () || model.isSelected ())
        {
          // The action command is used as a locale key, so every button command must have an entry
          // in the bundle.
          String Status = VerEdGuiLocale.getLocaleString(SourceButton.getActionCommand());
          statusBar.setText(Status);
        }
        else
        {
          String Status = VerEdGuiLocale.getLocaleString(ReadyStatus);
          statusBar.setText(Status);
        }
      }
    }

    class VerEdMenuChangeListener implements ChangeListener
    {
      public void stateChanged (ChangeEvent aEvent)
      {
        JMenuItem SourceMenuItem = (JMenuItem)aEvent.getSource ();
        
        // A menu item is armed while it is highlighted during menu navigation.
        if (SourceMenuItem.isArmed())
        {
          String Status = VerEdGuiLocale.getLocaleString(SourceMenuItem.getActionCommand());
          statusBar.setText(Status);
        }
        else
        {
          String Status = VerEdGuiLocale.getLocaleString(ReadyStatus);
          statusBar.setText(Status);
        }
      }
    }
    
    // listener for menu and buttons
    class VerEdActionListener implements ActionListener
    {
      public void actionPerformed(ActionEvent e)
      {
        String MyString;
        
        MyString = e.getActionCommand();
        
        // Save and Save As commands fall through without any action here.
        if (MyString.equals(ExitAC))
        {
          // Exit
          fileExit_ActionPerformed(e);
        }
        else if (MyString.equals(InfoAC))
        {
          // Help Info
          helpInfo_ActionPerformed(e);
        }
        else if (MyString.equals(AboutAC))
        {
          // Help About
          helpAbout_ActionPerformed(e);
        }
      }
    }

}
